package com.app.dream.ui.bet_history.data_response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the bet history calls (sports and teen patti).
 */
public class BetHistoryModel {
    /**
     * A missing status or code reads as 0, so such a reply never counts as status 1.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private BetHistoryData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public BetHistoryData getData() {
        return data;
    }
}
