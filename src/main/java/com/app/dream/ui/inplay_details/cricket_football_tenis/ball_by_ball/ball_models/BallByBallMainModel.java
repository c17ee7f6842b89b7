/*
 * Gson maps one ball-by-ball market's JSON onto this holder. Each @SerializedName key binds one
 * payload field to a private field, and plain getters and setters expose it. Most values,
 * including flags such as suspended and ballRunning and the stake and profit limits, stay as raw
 * strings. Only sportId is numeric.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball.ball_models;

import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BallByBallMainModel {

    /**
     * The key strings must match the payload exactly, and they mix snake case (event_id,
     * market_id) with camel case (sportId, marketName). Renaming a Java field leaves parsing
     * unchanged, but editing a key string stops that value from being filled.
     */
    @SerializedName("event_id")
    private String eventId;

    @SerializedName("info")
    private String info;

    @SerializedName("is_favorite")
    private String isFavorite;

    /**
     * As a primitive int, sportId reads 0 when the key is absent. The String fields read null
     * instead.
     */
    @SerializedName("sportId")
    private int sportId;

    @SerializedName("marketName")
    private String marketName;

    @SerializedName("ballRunning")
    private String ballRunning;

    @SerializedName("maxProfit")
    private String maxProfit;

    @SerializedName("market_id")
    private String marketId;

    @SerializedName("maxProfitLimit")
    private String maxProfitLimit;

    /**
     * Each runner is a FancyList entry, so the list element type must match that class's own Gson
     * mapping. The list is null when the payload has no runners key.
     */
    @SerializedName("runners")
    private List<FancyList> runners;

    @SerializedName("minStack")
    private String minStack;

    @SerializedName("maxStack")
    private String maxStack;

    /**
     * The suspended value is kept as text, so callers must compare strings here rather than the
     * int flags that BookmakerRunner uses.
     */
    @SerializedName("suspended")
    private String suspended;

    public void setMarketName(String marketName){
        this.marketName = marketName;
    }

    public String getMarketName(){
        return marketName;
    }

    public void setSportId(int sportId){
        this.sportId = sportId;
    }

    public int getSportId(){
        return sportId;
    }

    public void setEventId(String eventId){
        this.eventId = eventId;
    }

    public String getEventId(){
        return eventId;
    }

    public void setIsFavorite(String isFavorite){
        this.isFavorite = isFavorite;
    }

    public String getIsFavorite(){
        return isFavorite;
    }

    public void setBallRunning(String ballRunning){
        this.ballRunning = ballRunning;
    }

    public String getBallRunning(){
        return ballRunning;
    }

    public void setMaxProfit(String maxProfit){
        this.maxProfit = maxProfit;
    }

    public String getMaxProfit(){
        return maxProfit;
    }

    public void setMarketId(String marketId){
        this.marketId = marketId;
    }

    public String getMarketId(){
        return marketId;
    }

    public void setMaxProfitLimit(String maxProfitLimit){
        this.maxProfitLimit = maxProfitLimit;
    }

    public String getMaxProfitLimit(){
        return maxProfitLimit;
    }

    public void setRunners(List<FancyList> runners){
        this.runners = runners;
    }

    public List<FancyList> getRunners(){
        return runners;
    }

    public void setMinStack(String minStack){
        this.minStack = minStack;
    }

    public String getMinStack(){
        return minStack;
    }

    public void setMaxStack(String maxStack){
        this.maxStack = maxStack;
    }

    public String getMaxStack(){
        return maxStack;
    }

    public void setSuspended(String suspended){
        this.suspended = suspended;
    }

    public String getSuspended(){
        return suspended;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
