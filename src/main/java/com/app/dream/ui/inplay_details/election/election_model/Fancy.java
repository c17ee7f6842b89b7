/*
 * Describes one fancy market as Gson maps it from JSON: identifiers, title and slug, status flags,
 * stake and profit limits kept as text, an info string, and a nested Data_ with the yes and no
 * figures. Fancy3 reads the same keys but declares info as Object. With this class, a JSON object
 * or array under info makes Gson throw, while a number or boolean there is kept as text. The
 * accessors do nothing beyond reading and writing fields.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fancy {
    /**
     * The identifiers are strings, so a numeric JSON id such as 12 is stored as "12"; compare them
     * with equals.
     */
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

    @SerializedName("suspended")
    @Expose
    private String suspended;

    @SerializedName("ballRunning")
    @Expose
    private String ballRunning;

    /**
     * sportId is an Integer, so a value that is not an integer makes Gson throw
     * JsonSyntaxException, and an absent key leaves it null, which throws NullPointerException if
     * unboxed to int.
     */
    @SerializedName("sportId")
    @Expose
    private Integer sportId;

    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * isBook and isFavorite are strings, so a JSON true arrives as "true" and a JSON 1 as "1";
     * checks must match the exact text the server sends.
     */
    @SerializedName("is_book")
    @Expose
    private String isBook;

    @SerializedName("is_favorite")
    @Expose
    private String isFavorite;

    /**
     * The limits are text, so "500" must be parsed before any comparison with a stake.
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
    @SerializedName("info")
    @Expose
    private String info;
    /**
     * data is null when the key is missing, so check it before calling getYes or getNoRate on the
     * result of getData.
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Data_ getData() {
        return data;
    }

    public void setData(Data_ data) {
        this.data = data;
    }
}
