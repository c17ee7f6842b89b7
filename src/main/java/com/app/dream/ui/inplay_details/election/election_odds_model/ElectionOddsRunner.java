/*
 * Holds one selection of a market as Gson reads it: its sec_id and runner name, its back and lay
 * prices and its profitloss as text, plus suspended and ball_running as primitive ints. The
 * getters and setters only pass values through, so callers parse the price and profit texts
 * themselves.
 */
package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectionOddsRunner {
    @SerializedName("sec_id")
    @Expose
    private String secId;
    @SerializedName("runner")
    @Expose
    private String runner;
    /**
     * suspended and ballRunning are primitive ints, so an absent or null JSON value leaves 0
     * rather than null. Callers therefore can't tell a missing flag from a 0 sent by the server.
     */
    @SerializedName("suspended")
    @Expose
    private int suspended;
    @SerializedName("ball_running")
    @Expose
    private int ballRunning;
    @SerializedName("back")
    @Expose
    private String back;
    @SerializedName("lay")
    @Expose
    private String lay;
    @SerializedName("profitloss")
    @Expose
    private String profitloss;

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

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public int getBallRunning() {
        return ballRunning;
    }

    public void setBallRunning(int ballRunning) {
        this.ballRunning = ballRunning;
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

    public String getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }
}
