/*
 * Gson maps the event profit/loss reply into status, code and the EventPLData payload.
 */
package com.app.dream.ui.profit_loss.event_pl.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the event profit/loss call.
 */
public class EventPLModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * This is null when the reply omits data.
     */
    @SerializedName("data")
    private EventPLData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public EventPLData getData() {
        return data;
    }
}
