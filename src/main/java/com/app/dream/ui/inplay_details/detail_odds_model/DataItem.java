/*
 * Describes one runner row inside a BookmakerItem's "runners" list, read by Gson field by field
 * through the annotated keys.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("runner")
    private String runner;
    /**
     * Prices and profit/loss arrive as text, so any arithmetic needs a parse first, and that parse
     * fails on null or non-numeric text.
     */
    @SerializedName("lay")
    private String lay;
    @SerializedName("back")
    private String back;

    /**
     * This key is spelled "ballrunning" with no underscore, unlike the "ball_running" key in
     * BookmakerItem and FancyItem, so the two JSON shapes are not interchangeable.
     */
    @SerializedName("ballrunning")
    private int ball_running;

    /**
     * JSON "secId" binds to sec_id because the annotation, not the field name, decides the
     * mapping.
     */
    @SerializedName("secId")
    private String sec_id;
    @SerializedName("profitloss")
    private String profitloss;
    @SerializedName("suspended")
    private int suspended;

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

    public String getSec_id() {
        return sec_id;
    }

    public void setSec_id(String sec_id) {
        this.sec_id = sec_id;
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
}
