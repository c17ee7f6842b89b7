/*
 * Gson maps one sport row of the profit/loss list.
 */
package com.app.dream.ui.profit_loss.sport_pl.model;

import com.google.gson.annotations.SerializedName;

/**
 * One sport row of the profit/loss list.
 */
public class SportsPLList {
    @SerializedName("sportId")
    private String sportId;
    @SerializedName("sportName")
    private String sportName;
    /**
     * The amount is read into a long, so a fractional value in the JSON fails the parse; a missing
     * amount reads 0.
     */
    @SerializedName("profitLoss")
    private long profitLoss;

    public String getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public long getProfitLoss() {
        return profitLoss;
    }
}
