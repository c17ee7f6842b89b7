/*
 * Gson fills this from the my market odds replies; a missing status reads 0 and a missing data
 * reads null.
 */
package com.app.dream.ui.my_market.odds_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the my market odds calls.
 */
public class OddsModel {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private MarketOddsData data;

    public int getStatus() {
        return status;
    }

    public MarketOddsData getData() {
        return data;
    }
}
