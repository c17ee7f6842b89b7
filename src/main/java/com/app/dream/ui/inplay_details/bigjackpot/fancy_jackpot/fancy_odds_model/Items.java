/*
 * Gson container for three lists of odds entries under the JSON keys fancy2, fancy3 and khado.
 * Each list is typed as FancyItem from detail_odds_model rather than the FancyItem in this
 * package.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {

    @SerializedName("fancy2")
    private List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> fancy2;

    @SerializedName("fancy3")
    private List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> fancy3;

    /**
     * Any of the three keys may be missing, which leaves that list null, so callers should check
     * for null before iterating.
     */
    @SerializedName("khado")
    private List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> khado;

    /**
     * getFancy and setFancy read and write the same fancy2 field as getFancy2 and setFancy2, so
     * both pairs always see the same list.
     */
    public void setFancy(List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> fancy) {
        this.fancy2 = fancy;
    }

    public List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> getFancy() {
        return fancy2;
    }

    public void setFancy3(List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> fancy3) {
        this.fancy3 = fancy3;
    }

    public List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> getFancy3() {
        return fancy3;
    }

    public List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> getKhado() {
        return khado;
    }

    public void setKhado(List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> khado) {
        this.khado = khado;
    }

    public List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> getFancy2() {
        return fancy2;
    }

    public void setFancy2(List<com.app.dream.ui.inplay_details.detail_odds_model.FancyItem> fancy2) {
        this.fancy2 = fancy2;
    }
}
