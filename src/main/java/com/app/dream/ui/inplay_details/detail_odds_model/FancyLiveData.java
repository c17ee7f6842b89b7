/*
 * Holds the four yes/no price strings nested under the "data" key of a FancyLiveOdds object, bound
 * by Gson through the annotated keys.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class FancyLiveData {
    /**
     * Values stay as text, and each getter returns null when its key is missing from the JSON.
     */
    @SerializedName("no")
    private String no;
    @SerializedName("no_rate")
    private String no_rate;
    @SerializedName("yes")
    private String yes;
    @SerializedName("yes_rate")
    private String yes_rate;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo_rate() {
        return no_rate;
    }

    public void setNo_rate(String no_rate) {
        this.no_rate = no_rate;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getYes_rate() {
        return yes_rate;
    }

    public void setYes_rate(String yes_rate) {
        this.yes_rate = yes_rate;
    }
}
