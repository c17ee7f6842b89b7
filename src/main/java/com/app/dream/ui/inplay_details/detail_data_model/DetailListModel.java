package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the event detail call; status 1 with null data means there is nothing to show and msg
 * says why.
 */
public class DetailListModel {

    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Kept as the raw string; nothing here parses it.
     */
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

    public String getMsg() {
        return msg;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    /**
     * May be null even when status is 1, so check it before reading items.
     */
    public Data getData() {
        return data;
    }
}
