/*
 * Gson model for one row of a fancy book: a price and its profit or loss, both kept as strings, so
 * values such as "no data" reach the adapter unparsed.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import com.google.gson.annotations.SerializedName;

public class ProfitLossModel {


    @SerializedName("price")
    private String price;

    @SerializedName("profitLoss")
    private String profitLoss;




    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }
}
