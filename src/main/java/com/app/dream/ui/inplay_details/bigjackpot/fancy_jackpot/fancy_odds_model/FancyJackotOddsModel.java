package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the jackpot fancy odds call; status 1 means data holds the odds.
 */
public class FancyJackotOddsModel {

    /**
     * A reply without a status key leaves this at 0, so it never reads as 1.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
