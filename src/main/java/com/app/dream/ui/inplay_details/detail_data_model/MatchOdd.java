package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One match-odds style market (match odds, winner, super over, completed, tied) with its runners.
 */
public class MatchOdd {

    @SerializedName("market_id")
    private String marketId;

    @SerializedName("marketName")
    private String marketName;

    @SerializedName("info")
    private String info;

    /**
     * Start time as a string of epoch seconds; null when absent.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("runners")
    private List<MatchOddRunner> runners;

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Parse it as a long and multiply by 1000 for millisecond APIs; for example "90" becomes 90000
     * ms.
     */
    public String getTime() {
        return time;
    }

    /**
     * Null when the key is absent.
     */
    public List<MatchOddRunner> getRunners() {
        return runners;
    }
}
