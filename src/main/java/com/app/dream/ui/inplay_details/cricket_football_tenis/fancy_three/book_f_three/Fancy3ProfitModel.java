/*
 * Gson model holding a book's yes-side and no-side profit-loss as strings, read from
 * "yes_profitloss" and "no_profitloss".
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fancy3ProfitModel {

    @SerializedName("yes_profitloss")
    @Expose
    private String yesProfitloss;
    @SerializedName("no_profitloss")
    @Expose
    private String noProfitloss;

    public String getYesProfitloss() {
        return yesProfitloss;
    }

    public void setYesProfitloss(String yesProfitloss) {
        this.yesProfitloss = yesProfitloss;
    }

    public String getNoProfitloss() {
        return noProfitloss;
    }

    public void setNoProfitloss(String noProfitloss) {
        this.noProfitloss = noProfitloss;
    }
}
