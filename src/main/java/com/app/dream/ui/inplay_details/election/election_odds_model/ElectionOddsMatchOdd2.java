/*
 * Holds one market and its runners as Gson reads them from JSON. Market-level fields carry the
 * event and market IDs, title, result, suspension state and times, and runners holds one
 * ElectionOddsRunner per selection. Most fields are Strings, while status is an Integer. Every
 * getter and setter only passes the field through, and a missing key leaves its field null.
 */
package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionOddsMatchOdd2 {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("market_id")
    @Expose
    private String marketId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("game_over")
    @Expose
    private String gameOver;
    @SerializedName("win_result")
    @Expose
    private String winResult;
    @SerializedName("suspended")
    @Expose
    private String suspended;
    @SerializedName("ball_running")
    @Expose
    private String ballRunning;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * status is an Integer here, unlike the String status in ElectionFancyOdds. A JSON number
     * parses, a non-numeric value makes Gson throw JsonSyntaxException, and an absent key leaves
     * null, so unboxing needs a null check.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("sessionSuspendedTime")
    @Expose
    private String sessionSuspendedTime;

    /**
     * runners stays null when the key is missing and becomes an empty list for an empty JSON
     * array. Each element is parsed with the ElectionOddsRunner bindings.
     */
    @SerializedName("runners")
    @Expose
    private List<ElectionOddsRunner> runners = null;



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

    public String getGameOver() {
        return gameOver;
    }

    public void setGameOver(String gameOver) {
        this.gameOver = gameOver;
    }

    public String getWinResult() {
        return winResult;
    }

    public void setWinResult(String winResult) {
        this.winResult = winResult;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSessionSuspendedTime() {
        return sessionSuspendedTime;
    }

    public void setSessionSuspendedTime(String sessionSuspendedTime) {
        this.sessionSuspendedTime = sessionSuspendedTime;
    }

    public List<ElectionOddsRunner> getRunners() {
        return runners;
    }

    public void setRunners(List<ElectionOddsRunner> runners) {
        this.runners = runners;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
