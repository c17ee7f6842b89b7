package com.app.dream.utils.book_calk_model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps one JSON object onto an integer price, a type string and an expose value; instances are the
 * elements of ArrayResultModel's list.
 */
public class BetArray1Model {

    @SerializedName("bet_price")
    private int bet_price;

    @SerializedName("bType")
    private String bType;

    /**
     * Held as a String, unlike the int price, so any arithmetic on it needs the caller to parse it
     * first.
     */
    @SerializedName("expose")
    private String expose;

    public int getBet_price() {
        return bet_price;
    }

    public void setBet_price(int bet_price) {
        this.bet_price = bet_price;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }
}
