package com.app.dream.ui.profit_loss.sport_pl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of SportsPLModel; totalAmount is kept as text, which callers parse.
 */
public class SportsPLData {
    /**
     * Null, not an empty list, when the reply lacks item; check before iterating.
     */
    @SerializedName("item")
    private List<SportsPLList> item;
    @SerializedName("totalAmount")
    private String totalAmount;

    public List<SportsPLList> getItem() {
        return item;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
