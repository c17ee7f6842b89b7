package com.app.dream.ui.inplay_details.book_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the cashout call; status 1 means data holds the cashout bet to place.
 */
public class CashoutModel {

    /**
     * Primitive, so a reply without status reads as 0; unlike code, its absence cannot be
     * detected.
     */
    @SerializedName("status")
    private int status;

    /**
     * Boxed, so a reply without code stays null; the caller checks for null.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private CashoutModelData data;

    public int getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public CashoutModelData getData() {
        return data;
    }
}
