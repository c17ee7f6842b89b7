package com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the match odds and bookmaker profit/loss call; status 1 means data holds the figures.
 */
public class PLMOModel {

    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private PLData data;

    /**
     * 0 when the key is missing, so such a reply never counts as status 1.
     */
    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null when the key is absent; read it only after checking status.
     */
    public PLData getData() {
        return data;
    }
}
