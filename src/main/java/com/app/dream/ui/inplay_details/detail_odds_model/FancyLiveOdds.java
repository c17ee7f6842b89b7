/*
 * Represents one entry of the Items "fancy" list: a market id, suspension and ball-running flags,
 * a time value, and a nested FancyLiveData holding the yes/no prices.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class FancyLiveOdds {
    @SerializedName("market_id")
    private String market_id;
    @SerializedName("suspended")
    private int suspended;
    /**
     * The key here is camelCase "ballRunning", unlike "ball_running" in FancyItem, so the
     * annotation must match the JSON exactly.
     */
    @SerializedName("ballRunning")
    private int ballRunning;
    @SerializedName("time")
    private long time;
    /**
     * Null when the JSON has no "data" object, so callers must check it before reading its prices.
     */
    @SerializedName("data")
    private FancyLiveData data;

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public int getBallRunning() {
        return ballRunning;
    }

    public void setBallRunning(int ballRunning) {
        this.ballRunning = ballRunning;
    }

    public FancyLiveData getData() {
        return data;
    }

    public void setData(FancyLiveData data) {
        this.data = data;
    }
}
