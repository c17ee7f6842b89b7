package com.app.dream.ui.inplay_details.detail_bets_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the balance and bet list calls; status 1 means data holds the matched and unmatched
 * bets.
 */
public class DetailOtherAllModel {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    /**
     * Null when the key is absent; read it only after status is 1.
     */
    public Data getData() {
        return data;
    }
}
