package com.app.dream.ui.my_market.cricket_model;

import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the match odds and bookmaker profit/loss call, as read by my market.
 */
public class MyMarketPLModel {
    /**
     * A missing status or code reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * Reuses the in-play detail EventPL type, so changing that class changes what this reply
     * parses.
     */
    @SerializedName("data")
    private List<EventPL> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<EventPL> getData() {
        return data;
    }
}
