package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

/**
 * One bet on a jackpot market, as listed in the "betList" of the jackpot details reply. Amounts
 * stay strings as received.
 */
public class BetListJackpot {

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    /**
     * size and win are strings too. Sums or comparisons need parsing, and a missing field stays
     * null.
     */
    @SerializedName("size")
    private String size;

    @SerializedName("win")
    private String win;

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getWin() {
        return win;
    }
}
