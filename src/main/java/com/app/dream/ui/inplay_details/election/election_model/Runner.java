/*
 * One entry of a BookMaker's runners list as read by Gson: identifiers, the runner name, a
 * profitloss string with an Integer isProfitloss beside it, status flags, a bet delay, and nested
 * Lay and Back objects. Each field maps to the JSON key in its @SerializedName, and an absent key
 * leaves the field null. The accessors only store and return values, so any interpretation is left
 * to callers.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Runner {
    /**
     * The ids are text, so a JSON number such as 7 is stored as "7"; match them with equals.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("sportId")
    @Expose
    private Integer sportId;
    @SerializedName("market_id")
    @Expose
    private String marketId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("sec_id")
    @Expose
    private String secId;
    @SerializedName("runner")
    @Expose
    private String runner;
    /**
     * profitloss is a string, so a JSON -250 is kept as "-250" and must be parsed before
     * arithmetic; isProfitloss is an Integer and fails the parse if the value is not an integer.
     */
    @SerializedName("profitloss")
    @Expose
    private String profitloss;
    @SerializedName("is_profitloss")
    @Expose
    private Integer isProfitloss;
    @SerializedName("suspended")
    @Expose
    private String suspended;
    @SerializedName("ballRunning")
    @Expose
    private String ballRunning;
    /**
     * An Integer, so int d = getBetDelay() throws NullPointerException when the key was absent.
     */
    @SerializedName("betDelay")
    @Expose
    private Integer betDelay;

    /**
     * lay and back are separate nested objects, and either is null when its key is missing from
     * the JSON.
     */
    @SerializedName("lay")
    @Expose
    private Lay lay;
    @SerializedName("back")
    @Expose
    private Back back;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }

    public Integer getIsProfitloss() {
        return isProfitloss;
    }

    public void setIsProfitloss(Integer isProfitloss) {
        this.isProfitloss = isProfitloss;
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

    public Integer getBetDelay() {
        return betDelay;
    }

    public void setBetDelay(Integer betDelay) {
        this.betDelay = betDelay;
    }

    public Lay getLay() {
        return lay;
    }

    public void setLay(Lay lay) {
        this.lay = lay;
    }

    public Back getBack() {
        return back;
    }

    public void setBack(Back back) {
        this.back = back;
    }
}
