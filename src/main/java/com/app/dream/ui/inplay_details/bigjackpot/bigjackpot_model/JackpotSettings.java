/*
 * Gson mapping of the jackpot settings object reached through Items. It carries ids, stake limits,
 * a profit limit, a bet delay and an update stamp.
 */
package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

public class JackpotSettings {

    @SerializedName("id")
    private String id;

    /**
     * eid and mid are kept exactly as received; nothing here checks them against the event or
     * market ids elsewhere.
     */
    @SerializedName("eid")
    private String eid;

    @SerializedName("mid")
    private String mid;

    /**
     * Stake limits arrive as strings, so code that compares a stake with them must parse the text
     * first and handle a null or non-numeric value.
     */
    @SerializedName("min_stack")
    private String min_stack;

    @SerializedName("max_stack")
    private String max_stack;

    @SerializedName("max_profit_limit")
    private String max_profit_limit;

    /**
     * Also a string, so any numeric use of the delay needs parsing.
     */
    @SerializedName("bet_delay")
    private String bet_delay;

    @SerializedName("updated_on")
    private String updated_on;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMin_stack() {
        return min_stack;
    }

    public void setMin_stack(String min_stack) {
        this.min_stack = min_stack;
    }

    public String getMax_stack() {
        return max_stack;
    }

    public void setMax_stack(String max_stack) {
        this.max_stack = max_stack;
    }

    public String getMax_profit_limit() {
        return max_profit_limit;
    }

    public void setMax_profit_limit(String max_profit_limit) {
        this.max_profit_limit = max_profit_limit;
    }

    public String getBet_delay() {
        return bet_delay;
    }

    public void setBet_delay(String bet_delay) {
        this.bet_delay = bet_delay;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    public void setUpdated_on(String updated_on) {
        this.updated_on = updated_on;
    }

}
