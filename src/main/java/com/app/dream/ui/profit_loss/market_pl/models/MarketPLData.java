package com.app.dream.ui.profit_loss.market_pl.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of MarketPLModel; totalAmount is kept as text, which callers parse.
 */
public class MarketPLData {
    /**
     * Null, not an empty list, when the reply lacks item; check before iterating.
     */
    @SerializedName("item")
    private List<MarketPLList> item;
    @SerializedName("totalAmount")
    private String totalAmount;

    public List<MarketPLList> getItem() {
        return item;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
