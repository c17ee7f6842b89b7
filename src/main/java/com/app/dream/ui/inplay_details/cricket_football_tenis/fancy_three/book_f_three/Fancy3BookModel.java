package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the fancy3 book call; data holds the bet list and the profit and loss.
 */
public class Fancy3BookModel {

    /**
     * Status and code are 0 when their keys are absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    /**
     * Null when the key is absent, so check it before reading the bet list.
     */
    @SerializedName("data")
    private Fancy3ModelData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public Fancy3ModelData getData() {
        return data;
    }
}
