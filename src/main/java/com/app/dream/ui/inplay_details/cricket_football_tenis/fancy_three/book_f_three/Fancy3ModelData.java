/*
 * Gson model for a fancy-3 book response, holding the bet list and the yes/no profit-loss pair
 * read from the "betList" and "profit_loss" keys.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fancy3ModelData {

    /**
     * Stays null when the response has no "betList" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("betList")
    private List<Fancy3BetList> betList = null;
    @SerializedName("profit_loss")
    private Fancy3ProfitModel profit_loss;

    public List<Fancy3BetList> getBetList() {
        return betList;
    }

    public void setBetList(List<Fancy3BetList> betList) {
        this.betList = betList;
    }

    public Fancy3ProfitModel getProfitLoss() {
        return profit_loss;
    }

    public void setProfitLoss(Fancy3ProfitModel profit_loss) {
        this.profit_loss = profit_loss;
    }
}
