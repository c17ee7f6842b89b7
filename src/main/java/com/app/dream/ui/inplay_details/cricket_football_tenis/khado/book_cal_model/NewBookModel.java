package com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the book call; status 1 means data holds the bet list the book is worked out from.
 */
public class NewBookModel {

    /**
     * Defaults to 0 when the key is absent, so a reply without status never counts as 1.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    /**
     * Null when the key is absent, so check it before working out the book.
     */
    @SerializedName("data")
    private NewBookData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public NewBookData getData() {
        return data;
    }
}
