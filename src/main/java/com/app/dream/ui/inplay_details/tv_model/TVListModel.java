package com.app.dream.ui.inplay_details.tv_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the TV link call; status 1 means data holds the stream link.
 */
public class TVListModel {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private String data;

    public int getStatus() {
        return status;
    }

    /**
     * Holds the link only when status is 1; otherwise it may be null.
     */
    public String getData() {
        return data;
    }
}
