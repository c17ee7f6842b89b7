/*
 * Gson model of the event list reply; the events are reached through data, then its items.
 */
package com.app.dream.ui.home.sports_list.event_models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the event list call.
 */
public class EventHomeList {
    @SerializedName("status")
    private int status;
    /**
     * Primitive, so a missing code reads as 0.
     */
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
