/*
 * Gson-mapped runner inside a player-race market. It carries identifiers tying it to its market,
 * event and sport, a runner name and type, status flags, profit/loss, back and lay values and an
 * int diffrance. Prices, sizes and profit/loss are kept as unparsed strings. Two fields,
 * ballRunning and ballrunning, are bound to keys that differ only in case. Gson matches key names
 * exactly, so each field is filled only from its own key.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import com.google.gson.annotations.SerializedName;

public class PRModelRunners {
    @SerializedName("sportId")
    private String sportId;
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("secId")
    private String secId;
    @SerializedName("runner")
    private String runner;
    @SerializedName("mType")
    private String mType;
    @SerializedName("suspended")
    private int suspended;
    /**
     * Filled only from the camel-case key "ballRunning". It stays 0 if the response uses the
     * lowercase key, which goes to the separate ballrunning field instead.
     */
    @SerializedName("ballRunning")
    private int ballRunning;
    /**
     * Kept as the raw string from the response, with no numeric conversion.
     */
    @SerializedName("profitloss")
    private String profitloss;
    /**
     * backPrice, backSize, layPrice and laySize are stored alongside the separate back and lay
     * fields. Nothing in this class derives one set from the other.
     */
    @SerializedName("backPrice")
    private String backPrice;
    @SerializedName("backSize")
    private String backSize;
    @SerializedName("layPrice")
    private String layPrice;
    @SerializedName("laySize")
    private String laySize;
    @SerializedName("lay")
    private String lay;
    @SerializedName("back")
    private String back;
    /**
     * Filled only from the lowercase key "ballrunning". Each of the two ball-running fields
     * defaults to 0 when its key is missing.
     */
    @SerializedName("ballrunning")
    private int ballrunning;
    /**
     * A primitive int, so it is 0 when the key is absent and cannot be told apart from a real
     * zero.
     */
    @SerializedName("diffrance")
    private int diffrance;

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

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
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

    /**
     * Reads the camel-case field, while getBallrunning reads the lowercase one, so callers must
     * use the getter that matches the key the response sends.
     */
    public int getBallRunning() {
        return ballRunning;
    }

    public void setBallRunning(int ballRunning) {
        this.ballRunning = ballRunning;
    }

    public String getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    public String getBackSize() {
        return backSize;
    }

    public void setBackSize(String backSize) {
        this.backSize = backSize;
    }

    public String getLayPrice() {
        return layPrice;
    }

    public void setLayPrice(String layPrice) {
        this.layPrice = layPrice;
    }

    public String getLaySize() {
        return laySize;
    }

    public void setLaySize(String laySize) {
        this.laySize = laySize;
    }

    public String getLay() {
        return lay;
    }

    public void setLay(String lay) {
        this.lay = lay;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public int getBallrunning() {
        return ballrunning;
    }

    public void setBallrunning(int ballrunning) {
        this.ballrunning = ballrunning;
    }

    public int getDiffrance() {
        return diffrance;
    }

    public void setDiffrance(int diffrance) {
        this.diffrance = diffrance;
    }
}
