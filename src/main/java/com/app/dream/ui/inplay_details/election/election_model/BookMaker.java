/*
 * Holds one bookmaker market as Gson reads it from JSON: market and event identifiers, names,
 * status flags, stake and profit limits kept as text, and the list of Runner entries under it.
 * Each field is bound to its JSON key by @SerializedName, so renaming a Java field is harmless,
 * but a changed key leaves that field null without any error. The accessors only store and return
 * values and never validate or convert them.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookMaker {

    @SerializedName("market_id")
    @Expose
    private String marketId;

    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("info")
    @Expose
    private String info;

    @SerializedName("event_id")
    @Expose
    private String eventId;

    /**
     * suspended and ballRunning are strings, so Gson's String adapter turns a JSON true into
     * "true" and a number into its digits, and callers must compare text.
     */
    @SerializedName("suspended")
    @Expose
    private String suspended;

    /**
     * sportId is the only Integer here, so a non-integer JSON value such as "abc" makes Gson throw
     * JsonSyntaxException and fails the whole parse.
     */
    @SerializedName("sportId")
    @Expose
    private Integer sportId;

    @SerializedName("ballRunning")
    @Expose
    private String ballRunning;

    @SerializedName("is_favorite")
    @Expose
    private String isFavorite;

    /**
     * Stake and profit limits stay text, so a JSON 100 is returned as "100" and must be parsed
     * before arithmetic.
     */
    @SerializedName("minStack")
    @Expose
    private String minStack;

    @SerializedName("maxStack")
    @Expose
    private String maxStack;
    @SerializedName("maxProfit")
    @Expose
    private String maxProfit;
    @SerializedName("maxProfitLimit")
    @Expose
    private String maxProfitLimit;
    @SerializedName("marketName")
    @Expose
    private String marketName;
    /**
     * Because of the explicit null, getRunners returns null rather than an empty list when the
     * runners key is absent, so loops need a null check.
     */
    @SerializedName("runners")
    @Expose
    private List<Runner> runners = null;

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSuspended() {
        return suspended;
    }

    public void setSuspended(String suspended) {
        this.suspended = suspended;
    }

    public String getBallRunning() {
        return ballRunning;
    }

    public void setBallRunning(String ballRunning) {
        this.ballRunning = ballRunning;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getMinStack() {
        return minStack;
    }

    public void setMinStack(String minStack) {
        this.minStack = minStack;
    }

    public String getMaxStack() {
        return maxStack;
    }

    public void setMaxStack(String maxStack) {
        this.maxStack = maxStack;
    }

    public String getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(String maxProfit) {
        this.maxProfit = maxProfit;
    }

    public String getMaxProfitLimit() {
        return maxProfitLimit;
    }

    public void setMaxProfitLimit(String maxProfitLimit) {
        this.maxProfitLimit = maxProfitLimit;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Runner> getRunners() {
        return runners;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getRunners.
     */
    public void setRunners(List<Runner> runners) {
        this.runners = runners;
    }
}
