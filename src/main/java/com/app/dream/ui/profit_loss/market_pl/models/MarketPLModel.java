/*
 * Gson maps the market profit/loss reply into status, code and the MarketPLData payload.
 */
package com.app.dream.ui.profit_loss.market_pl.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the market profit/loss call.
 */
public class MarketPLModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * This is null when the reply omits data.
     */
    @SerializedName("data")
    private MarketPLData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public MarketPLData getData() {
        return data;
    }
}
