/*
 * Gson fills status, code and the current bets; data stays null when its key is absent, so check
 * it before iterating.
 */
package com.app.dream.ui.live_bets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the current bets call.
 */
public class LiveBetsModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<DataItem> getData() {
        return data;
    }
}
