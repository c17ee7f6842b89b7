/*
 * Describes one runner inside a MatkaModelAll market as Gson decodes it: ids, status flags, stake
 * and profit limits, back and lay price and size, and a nested list of sub-runners. Prices, sizes
 * and limits are all kept as strings, so any arithmetic needs parsing by the caller, which must
 * cope with null and non-numeric text. suspended and ballrunning are ints and decode to 0 when
 * absent, while every string field and the list stay null.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatkaModelRunners {
    /**
     * Kept as the raw string from is_profitloss; it is not turned into a boolean here.
     */
    @SerializedName("is_profitloss")
    private String is_profitloss;
    /**
     * sec_id is snake_case in this JSON, while MatkaModelSubRunners reads its own id from secId.
     */
    @SerializedName("sec_id")
    private String sec_id;
    @SerializedName("selection_row")
    private String selection_row;
    @SerializedName("sportId")
    private String sportId;
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("eventId")
    private String eventId;

    @SerializedName("suspended")
    private int suspended;
    @SerializedName("ballrunning")
    private int ballrunning;

    @SerializedName("mType")
    private String mType;
    /**
     * minStack, maxStack and maxProfitLimit arrive as strings; code that compares a stake with
     * them must convert them and decide what a blank or null limit means.
     */
    @SerializedName("minStack")
    private String minStack;
    @SerializedName("maxStack")
    private String maxStack;
    @SerializedName("maxProfitLimit")
    private String maxProfitLimit;

    /**
     * Back and lay each arrive as a price and size pair of strings.
     */
    @SerializedName("backprice")
    private String backprice;
    @SerializedName("backsize")
    private String backsize;

    @SerializedName("layprice")
    private String layprice;
    @SerializedName("laysize")
    private String laysize;
    
    /**
     * Null when the key is missing; the getter returns this same list, so additions made through
     * it change the runner.
     */
    @SerializedName("sub_runners")
    private List<MatkaModelSubRunners> sub_runners;

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSec_id() {
        return sec_id;
    }

    public void setSec_id(String sec_id) {
        this.sec_id = sec_id;
    }

    public String getSelection_row() {
        return selection_row;
    }

    public void setSelection_row(String selection_row) {
        this.selection_row = selection_row;
    }

    public List<MatkaModelSubRunners> getSub_runners() {
        return sub_runners;
    }

    public void setSub_runners(List<MatkaModelSubRunners> sub_runners) {
        this.sub_runners = sub_runners;
    }

    public String getIs_profitloss() {
        return is_profitloss;
    }

    public void setIs_profitloss(String is_profitloss) {
        this.is_profitloss = is_profitloss;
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

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getBackprice() {
        return backprice;
    }

    public void setBackprice(String backprice) {
        this.backprice = backprice;
    }

    public String getBacksize() {
        return backsize;
    }

    public void setBacksize(String backsize) {
        this.backsize = backsize;
    }

    public String getLayprice() {
        return layprice;
    }

    public void setLayprice(String layprice) {
        this.layprice = layprice;
    }

    public String getLaysize() {
        return laysize;
    }

    public void setLaysize(String laysize) {
        this.laysize = laysize;
    }

   
}
