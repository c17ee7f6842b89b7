/*
 * Carries one fancy-style market entry as Gson reads it from JSON, and Items reuses this single
 * shape for its binary, fancy2, meter, fancy3, khado, ballbyball and oddeven lists. It combines
 * market-level flags, two price pairs (yes/no with their rates, and back/lay), and per-kind fields
 * such as over, ball, odd and even. Because one class serves all those lists, a given JSON object
 * may fill only some fields, and the rest stay null for strings and 0 for the int and long fields.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class FancyItem {
    @SerializedName("event_id")
    private String event_id;
    @SerializedName("market_id")
    private String market_id;
    @SerializedName("title")
    private String title;
    /**
     * Numeric flags are int, so a JSON value of 1 reads back as 1 and an absent key as 0, which
     * callers cannot tell apart from an explicit 0.
     */
    @SerializedName("ball_running")
    private int ball_running;
    @SerializedName("game_over")
    private String game_over;
    @SerializedName("suspended")
    private int suspended;
    @SerializedName("win_result")
    private String win_result;
    /**
     * The no/no_rate and yes/yes_rate keys match the four keys of FancyLiveData, so a live
     * update's values can be copied field for field into this item through the setters.
     */
    @SerializedName("no")
    private String no;
    @SerializedName("no_rate")
    private String no_rate;
    @SerializedName("yes")
    private String yes;
    @SerializedName("yes_rate")
    private String yes_rate;

  /**
   * back and lay are separate keys from yes and no; Gson fills whichever pair the JSON object
   * sends and leaves the other pair null.
   */
  @SerializedName("back")
    private String back;
  @SerializedName("lay")
    private String lay;

    @SerializedName("status")
    private String status;
    /**
     * isBook is a String, not a boolean, so any check on it must compare text.
     */
    @SerializedName("isBook")
    private String isBook;
    @SerializedName("sessionSuspendedTime")
    private String sessionSuspendedTime;
    /**
     * time is a long while sessionSuspendedTime is a String, so the two cannot be compared without
     * parsing the string first.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("difference")
    private String difference;

    /**
     * over, ball, odd and even are filled only by JSON objects that carry those keys; for other
     * entries their getters return null.
     */
    @SerializedName("over")
    private String over;
    @SerializedName("ball")
    private String ball;
    @SerializedName("odd")
    private String odd;
    @SerializedName("even")
    private String even;

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getLay() {
        return lay;
    }

    public void setLay(String lay) {
        this.lay = lay;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGame_over() {
        return game_over;
    }

    public void setGame_over(String game_over) {
        this.game_over = game_over;
    }

    public String getWin_result() {
        return win_result;
    }

    public void setWin_result(String win_result) {
        this.win_result = win_result;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public int getBall_running() {
        return ball_running;
    }

    public void setBall_running(int ball_running) {
        this.ball_running = ball_running;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getYes_rate() {
        return yes_rate;
    }

    public void setYes_rate(String yes_rate) {
        this.yes_rate = yes_rate;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo_rate() {
        return no_rate;
    }

    public void setNo_rate(String no_rate) {
        this.no_rate = no_rate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsBook() {
        return isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public String getSessionSuspendedTime() {
        return sessionSuspendedTime;
    }

    public void setSessionSuspendedTime(String sessionSuspendedTime) {
        this.sessionSuspendedTime = sessionSuspendedTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getBall() {
        return ball;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public String getOdd() {
        return odd;
    }

    public void setOdd(String odd) {
        this.odd = odd;
    }

    public String getEven() {
        return even;
    }

    public void setEven(String even) {
        this.even = even;
    }
}
