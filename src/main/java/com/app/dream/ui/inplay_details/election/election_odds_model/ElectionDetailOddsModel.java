package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the election odds call; status 1 means data holds the odds.
 */
public class ElectionDetailOddsModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private ElectionOddsData data;

    /**
     * Boxed, so this is null when the key is absent. Unboxing it without a null check throws.
     */
    public Integer getStatus() {
        return status;
    }

    public ElectionOddsData getData() {
        return data;
    }
}
