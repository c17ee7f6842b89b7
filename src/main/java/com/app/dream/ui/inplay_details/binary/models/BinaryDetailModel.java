package com.app.dream.ui.inplay_details.binary.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the binary market list call; status 1 with null data means the event is closed and
 * message says why.
 */
public class BinaryDetailModel {

    /**
     * Gson leaves this at 0 when the key is absent, so a missing status never reads as 1.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("updatedOn")
    private String updatedOn;

    /**
     * Null both when the key is absent and when the event is closed; read status and message
     * before using it.
     */
    @SerializedName("data")
    private BinaryModelData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public BinaryModelData getData() {
        return data;
    }
}
