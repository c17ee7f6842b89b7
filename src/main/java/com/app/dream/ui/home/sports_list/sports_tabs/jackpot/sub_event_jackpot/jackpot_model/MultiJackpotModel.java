/*
 * Gson model of the jackpot list reply. status and code are primitive ints that read 0 when the
 * key is absent, so 0 cannot be told apart from a missing key. data is null in that case.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the jackpot list call.
 */
public class MultiJackpotModel {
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
