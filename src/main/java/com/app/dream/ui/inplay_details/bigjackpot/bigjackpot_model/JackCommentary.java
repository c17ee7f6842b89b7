package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

/**
 * Commentary object of a jackpot event; the text is null when the reply has none.
 */
public class JackCommentary {

    /**
     * The serialized name must match the reply's key exactly as it is spelled there.
     */
    @SerializedName("commentry")
    private String commentry;

    public String getCommentry() {
        return commentry;
    }
}
