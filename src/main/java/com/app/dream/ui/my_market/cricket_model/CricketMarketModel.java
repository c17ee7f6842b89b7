/*
 * Gson maps the my market list reply into status, code, an updatedOn stamp kept as text, and the
 * Data payload of events and market ids.
 */
package com.app.dream.ui.my_market.cricket_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the my market list call.
 */
public class CricketMarketModel {
    /**
     * Absent int fields stay 0, so a status of 0 looks the same as no status at all.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public Data getData() {
        return data;
    }
}
