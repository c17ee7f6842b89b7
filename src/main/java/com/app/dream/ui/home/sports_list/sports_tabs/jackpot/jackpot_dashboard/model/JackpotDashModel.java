/*
 * Gson model of the jackpot dashboard reply. status and code are primitive ints, so a missing key
 * reads as 0, while data is null then.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the jackpot dashboard call.
 */
public class JackpotDashModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
