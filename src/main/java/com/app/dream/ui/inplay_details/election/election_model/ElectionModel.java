package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the election details call; status 1 with null data means the event is closed and
 * message says why.
 */
public class ElectionModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;

    @SerializedName("data")
    @Expose
    private ElectionData data;

    /**
     * Boxed, so this is null when the key is absent. Compare with equals or check for null,
     * because unboxing null throws.
     */
    public Integer getStatus() {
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

    public ElectionData getData() {
        return data;
    }
}
