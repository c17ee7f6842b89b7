package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the fancy2 and casino book calls; data holds the bet list and the profit and loss.
 */
public class BookFancyTwoModel {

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
    private BookFancyData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public BookFancyData getData() {
        return data;
    }
}
