/*
 * Holds one fancy-odds entry as Gson reads it from JSON. Each field is bound to a JSON key through
 * @SerializedName, and @Expose marks it for inclusion when the Gson instance excludes unannotated
 * fields. Apart from isBook, every value is kept as a String, so yes/no prices and rates, flags
 * such as suspended and ball_running, and times arrive as raw text that callers must parse
 * themselves. The class has no logic: getters and setters only read and write the fields, and any
 * key missing from the JSON leaves its field null.
 */
package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectionFancyOdds {

    /**
     * Gson's String adapter also accepts JSON numbers and booleans and stores their text, so a
     * numeric status or flag from the server still fits this field.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("suspended")
    @Expose
    private String suspended;
    @SerializedName("ball_running")
    @Expose
    private String ballRunning;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("market_id")
    @Expose
    private String marketId;
    @SerializedName("win_result")
    @Expose
    private String winResult;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * no/no_rate and yes/yes_rate form two pairs of values kept side by side, but nothing here
     * ties a pair together or checks that both values are present.
     */
    @SerializedName("no")
    @Expose
    private String no;
    @SerializedName("no_rate")
    @Expose
    private String noRate;
    @SerializedName("yes")
    @Expose
    private String yes;
    @SerializedName("yes_rate")
    @Expose
    private String yesRate;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("game_over")
    @Expose
    private String gameOver;

    /**
     * This key is camel-case rather than snake_case like the keys above, so the JSON must spell it
     * exactly as sessionSuspendedTime.
     */
    @Expose
    @SerializedName("sessionSuspendedTime")
    private String sessionSuspendedTime;

    /**
     * isBook is the only boxed numeric field. It stays null when the key is absent, so unboxing it
     * into an int without a null check throws NullPointerException.
     */
    @SerializedName("isBook")
    @Expose
    private Integer isBook;

    @Expose
    @SerializedName("maxLoss")
    private String maxLoss;



    /**
     * Accessors only copy the field, with no parsing or validation, so a caller that needs a
     * number from a rate or a time must convert the text itself.
     */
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNoRate() {
        return noRate;
    }

    public void setNoRate(String noRate) {
        this.noRate = noRate;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getYesRate() {
        return yesRate;
    }

    public void setYesRate(String yesRate) {
        this.yesRate = yesRate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public Integer getIsBook() {
        return isBook;
    }

    public void setIsBook(Integer isBook) {
        this.isBook = isBook;
    }

    public String getMaxLoss() {
        return maxLoss;
    }

    public void setMaxLoss(String maxLoss) {
        this.maxLoss = maxLoss;
    }

    public String getSessionSuspendedTime() {
        return sessionSuspendedTime;
    }

    public void setSessionSuspendedTime(String sessionSuspendedTime) {
        this.sessionSuspendedTime = sessionSuspendedTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
