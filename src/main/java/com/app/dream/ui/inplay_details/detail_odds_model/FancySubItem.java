/*
 * Binds the same four yes/no keys as FancyLiveData but uses camelCase Java names, yesRate and
 * noRate.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FancySubItem {
    @Expose
    @SerializedName("yes_rate")
    private String yesRate;
    @Expose
    @SerializedName("yes")
    private String yes;
    @Expose
    @SerializedName("no_rate")
    private String noRate;
    @Expose
    @SerializedName("no")
    private String no;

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
