package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the odds call; status 1 means data holds the odds of the requested markets.
 */
public class DetailOddsModel {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private Data data;

    /**
     * 0 when the key is missing, so such a reply never counts as success.
     */
    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
