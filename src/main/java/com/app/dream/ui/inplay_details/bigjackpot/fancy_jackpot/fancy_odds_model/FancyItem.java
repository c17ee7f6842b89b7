/*
 * Gson model for one odds entry, with the same keys as Fancy3Item plus difference. Each key maps
 * through @SerializedName onto a private String field that has a plain getter and setter, and Gson
 * fills these by reflection, leaving a field null when its key is absent. Items in this package
 * declares its lists with the FancyItem from detail_odds_model, not with this class, so changes
 * here do not affect what Items parses.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model;

import com.google.gson.annotations.SerializedName;

public class FancyItem {

    /**
     * All values are strings, including ones that look numeric such as the rates and maxLoss, so
     * callers convert or compare them as text.
     */
    @SerializedName("no")
    private String no;

    @SerializedName("yes")
    private String yes;

    @SerializedName("yes_rate")
    private String yesRate;

    @SerializedName("market_id")
    private String marketId;

    @SerializedName("game_over")
    private String gameOver;

    @SerializedName("maxLoss")
    private String maxLoss;

    @SerializedName("title")
    private String title;

    @SerializedName("suspended")
    private String suspended;

    @SerializedName("sessionSuspendedTime")
    private String sessionSuspendedTime;

    @SerializedName("isBook")
    private String isBook;

    @SerializedName("event_id")
    private String eventId;

    @SerializedName("win_result")
    private String winResult;

    @SerializedName("no_rate")
    private String noRate;

    @SerializedName("time")
    private String time;

    @SerializedName("ball_running")
    private String ballRunning;

    /**
     * Status and suspended are independent strings, and this class does nothing to reconcile them.
     */
    @SerializedName("status")
    private String status;

    /**
     * This is the only key not shared with Fancy3Item, and it is absent from that model.
     */
    @SerializedName("difference")
    private String difference;

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo() {
        return no;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getYes() {
        return yes;
    }

    public void setYesRate(String yesRate) {
        this.yesRate = yesRate;
    }

    public String getYesRate() {
        return yesRate;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setGameOver(String gameOver) {
        this.gameOver = gameOver;
    }

    public String getGameOver() {
        return gameOver;
    }

    public void setMaxLoss(String maxLoss) {
        this.maxLoss = maxLoss;
    }

    public String getMaxLoss() {
        return maxLoss;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSuspended(String suspended) {
        this.suspended = suspended;
    }

    public String getSuspended() {
        return suspended;
    }

    public void setSessionSuspendedTime(String sessionSuspendedTime) {
        this.sessionSuspendedTime = sessionSuspendedTime;
    }

    public String getSessionSuspendedTime() {
        return sessionSuspendedTime;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public String getIsBook() {
        return isBook;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setWinResult(String winResult) {
        this.winResult = winResult;
    }

    public String getWinResult() {
        return winResult;
    }

    public void setNoRate(String noRate) {
        this.noRate = noRate;
    }

    public String getNoRate() {
        return noRate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setBallRunning(String ballRunning) {
        this.ballRunning = ballRunning;
    }

    public String getBallRunning() {
        return ballRunning;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns null whenever the JSON had no difference key.
     */
    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }
}
