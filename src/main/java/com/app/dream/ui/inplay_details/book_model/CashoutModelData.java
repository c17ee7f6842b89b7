package com.app.dream.ui.inplay_details.book_model;

import com.google.gson.annotations.SerializedName;

/**
 * The cashout bet the server works out: which runner, BACK or LAY, and the stake. All values
 * stay strings as received.
 */
public class CashoutModelData {

    @SerializedName("marketId")
    private String marketId;

    @SerializedName("selectionId")
    private String selectionId;

    @SerializedName("type")
    private String type;

    /**
     * Kept as text; whoever turns it into a number must handle an empty or non-numeric value.
     */
    @SerializedName("amount")
    private String amount;

    public String getMarketId() {
        return marketId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
