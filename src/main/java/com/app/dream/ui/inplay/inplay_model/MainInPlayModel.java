/*
 * Gson model of the in-play reply. status and code are primitive ints that read 0 when absent,
 * while data is null then.
 */
package com.app.dream.ui.inplay.inplay_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the in-play, today and tomorrow event call.
 */
public class MainInPlayModel {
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
