/*
 * Gson maps one settled market row of the profit/loss list.
 */
package com.app.dream.ui.profit_loss.market_pl.models;

import com.google.gson.annotations.SerializedName;

/**
 * One market row of the profit/loss list.
 */
public class MarketPLList {
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("description")
    private String description;
    /**
     * The amount is read into a long, so it must be a whole number in the JSON; a fractional value
     * fails the parse, and a missing one reads 0.
     */
    @SerializedName("profitLoss")
    private long profitLoss;
    /**
     * The settled time is kept as the raw text of the reply and is not parsed here.
     */
    @SerializedName("settled_time")
    private String settled_time;
    @SerializedName("mType")
    private String mType;

    public String getMarketId() {
        return marketId;
    }

    public String getDescription() {
        return description;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public String getSettled_time() {
        return settled_time;
    }

    public String getmType() {
        return mType;
    }
}
