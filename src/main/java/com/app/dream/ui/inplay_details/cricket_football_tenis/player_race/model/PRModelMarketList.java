/*
 * Gson-mapped description of one player-race market. It holds identifiers (id, eventId, sportId,
 * marketId), a title and type, stake and profit limits, run-difference bounds, status flags and
 * its runners, which Gson parses into PRModelRunners. Numeric limits arrive and stay as strings,
 * so any caller that does arithmetic must parse them. Accessors only read or set fields, with no
 * conversion or validation.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PRModelMarketList {
    @SerializedName("is_book")
    private String is_book;
    /**
     * Ints here, unlike the String versions in PRModelEventModel. Gson leaves them at 0 when their
     * key is absent.
     */
    @SerializedName("suspended")
    private int suspended;
    @SerializedName("ballrunning")
    private int ballrunning;
    @SerializedName("id")
    private String id;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("sportId")
    private String sportId;
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("title")
    private String title;
    /**
     * minStack, maxStack and maxProfitLimit are kept as raw strings and are never parsed in this
     * class.
     */
    @SerializedName("minStack")
    private String minStack;
    @SerializedName("maxStack")
    private String maxStack;
    @SerializedName("maxProfitLimit")
    private String maxProfitLimit;
    /**
     * Gson builds each element as a PRModelRunners. The list is null when the key is missing, so
     * callers must check it before iterating.
     */
    @SerializedName("runners")
    private List<PRModelRunners> runners;
    @SerializedName("mType")
    private String mType;
    /**
     * The run-difference bounds are also strings, so comparing them with a numeric difference
     * needs parsing first.
     */
    @SerializedName("minRunDiff")
    private String minRunDiff;
    @SerializedName("maxRunDiff")
    private String maxRunDiff;
    @SerializedName("info")
    private String info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same list Gson built, not a copy, so changes made through it affect this market.
     */
    public List<PRModelRunners> getRunners() {
        return runners;
    }

    public void setRunners(List<PRModelRunners> runners) {
        this.runners = runners;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public int getBallrunning() {
        return ballrunning;
    }

    public void setBallrunning(int ballrunning) {
        this.ballrunning = ballrunning;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getIs_book() {
        return is_book;
    }

    public void setIs_book(String is_book) {
        this.is_book = is_book;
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

    public String getMinRunDiff() {
        return minRunDiff;
    }

    public void setMinRunDiff(String minRunDiff) {
        this.minRunDiff = minRunDiff;
    }

    public String getMaxRunDiff() {
        return maxRunDiff;
    }

    public void setMaxRunDiff(String maxRunDiff) {
        this.maxRunDiff = maxRunDiff;
    }
}
