/*
 * Holds one market record that Gson fills from JSON, mapping each snake_case key to a field
 * through @SerializedName and exposing each field through a plain getter and setter pair. The
 * nested "runners" array becomes a list of DataItem rows, so one BookmakerItem carries the
 * market-level flags and its selections together. The accessors compute nothing and return
 * whatever the JSON held.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmakerItem {

    @SerializedName("event_id")
    private String event_id;
    @SerializedName("market_id")
    private String market_id;
    @SerializedName("title")
    private String title;
    /**
     * Kept as int rather than boolean, so a JSON number such as 0 or 1 binds directly, and an
     * absent key leaves the Java default of 0.
     */
    @SerializedName("ball_running")
    private int ball_running;
    @SerializedName("game_over")
    private String game_over;
    @SerializedName("win_result")
    private String win_result;
    @SerializedName("suspended")
    private int suspended;
    @SerializedName("status")
    private String status;
    @SerializedName("sessionSuspendedTime")
    private String sessionSuspendedTime;
    /**
     * The JSON key is "runners" while the Java field and accessors say data, so renaming either
     * side must keep this annotation string intact.
     */
    @SerializedName("runners")
    private List<DataItem> data;
    /**
     * Stored as long so values past the int limit of 2147483647 still bind; a missing key yields
     * 0.
     */
    @SerializedName("time")
    private long time;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
