package com.app.dream.ui.profit_loss.event_pl.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of EventPLModel; totalAmount is kept as text, which callers parse.
 */
public class EventPLData {
    /**
     * Null, not an empty list, when the reply lacks item; check before iterating.
     */
    @SerializedName("item")
    private List<EventPLList> item;
    @SerializedName("totalAmount")
    private String totalAmount;

    public List<EventPLList> getItem() {
        return item;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
