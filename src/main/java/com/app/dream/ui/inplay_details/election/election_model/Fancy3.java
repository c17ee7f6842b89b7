/*
 * Mirrors Fancy key for key under Gson mapping, with one difference: info is declared Object, so
 * any JSON value is accepted there. Gson's Object adapter picks the runtime type from the JSON
 * shape: a string becomes String, any number becomes Double, true or false becomes Boolean, an
 * object becomes a Map, and an array becomes a List. The other fields carry the same types and
 * rules as in Fancy. Data_ is shared with Fancy, so a change to it affects both classes.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fancy3 {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("market_id")
    @Expose
    private String marketId;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The flags are strings, so a JSON boolean reaches here as "true" or "false".
     */
    @SerializedName("suspended")
    @Expose
    private String suspended;

    @SerializedName("ballRunning")
    @Expose
    private String ballRunning;

    /**
     * An Integer field, so a non-integer value aborts the parse with JsonSyntaxException.
     */
    @SerializedName("sportId")
    @Expose
    private Integer sportId;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("is_book")
    @Expose
    private String isBook;

    @SerializedName("is_favorite")
    @Expose
    private String isFavorite;

    /**
     * The limits stay strings, and a JSON 250 becomes "250", which must be parsed before use.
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
    /**
     * For example, "info": 5 yields a Double 5.0, so toString gives "5.0", not "5", and "info":
     * {"a":1} yields a Map.
     */
    @SerializedName("info")
    @Expose
    private Object info;
    /**
     * Null when the data key is absent, so callers must check it before reading the yes or no
     * figures.
     */
    @SerializedName("data")
    @Expose
    private Data_ data;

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

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getIsBook() {
        return isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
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

    /**
     * Check the runtime type with instanceof before casting, because casting a Double result to
     * String throws ClassCastException.
     */
    public Object getInfo() {
        return info;
    }

    /**
     * Any object is accepted, and Gson writes it back according to its runtime type when
     * serialising.
     */
    public void setInfo(Object info) {
        this.info = info;
    }

    public Data_ getData() {
        return data;
    }

    public void setData(Data_ data) {
        this.data = data;
    }
}
