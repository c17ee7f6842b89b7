/*
 * Gson maps the sport profit/loss reply into status, code, a message and the SportsPLData payload.
 */
package com.app.dream.ui.profit_loss.sport_pl.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sport profit/loss call.
 */
public class SportsPLModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * Unlike the other profit/loss replies, this one also carries a server message, which is null
     * when absent.
     */
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private SportsPLData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SportsPLData getData() {
        return data;
    }
}
