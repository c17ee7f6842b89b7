/*
 * Carries the yes and no values with their rates for one fancy market, and is filled by Gson
 * through the data field of Fancy or Fancy3.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("yes")
    @Expose
    private String yes;
    @SerializedName("no")
    @Expose
    private String no;
    /**
     * Rates are text like the values, so parse them before comparing, because "10" sorts before
     * "9" as a string.
     */
    @SerializedName("yes_rate")
    @Expose
    private String yesRate;
    @SerializedName("no_rate")
    @Expose
    private String noRate;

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

}
