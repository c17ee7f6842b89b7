/*
 * Gson container for a fancy book response that pairs the profit/loss ladder shown by
 * BookFancyTwoAdapter with the bet list shown by BetListBookAdapter.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookFancyData
{


    /**
     * Both lists stay null when their key is missing from the JSON, so callers need a null check
     * before use.
     */
    @SerializedName("profit_loss")
    private List<ProfitLossModel> profit_loss = null;

    @SerializedName("betList")
    private List<BookBetListModel> betList = null;


    public List<ProfitLossModel> getProfit_loss() {
        return profit_loss;
    }

    public void setProfit_loss(List<ProfitLossModel> profit_loss) {
        this.profit_loss = profit_loss;
    }

    public List<BookBetListModel> getBetList() {
        return betList;
    }

    public void setBetList(List<BookBetListModel> betList) {
        this.betList = betList;
    }
}
