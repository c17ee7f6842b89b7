/*
 * Gson model of one lottery market as the lottery reply lists it: its ids, title, rate, is_book
 * flag and stake limits, all kept as strings, plus the picked number as an int. setNumber is the
 * only way a field changes after parsing.
 */
package com.app.dream.ui.inplay_details.cric_casino.models;

import com.google.gson.annotations.SerializedName;

/**
 * One lottery market. number is the digit the user picks; the adapter writes it back with
 * setNumber before a book or bet request.
 */
public class LotteryItem {

    @SerializedName("event_id")
    private String event_id;

    @SerializedName("market_id")
    private String market_id;

    @SerializedName("sportId")
    private String sportId;

    @SerializedName("title")
    private String title;

    @SerializedName("mType")
    private String mType;

    /**
     * CricCasinoDiffCallback compares only title, rate and is_book, so a change to any of these
     * rebinds the row, while a change to the stake limits alone does not.
     */
    @SerializedName("is_book")
    private String is_book;

    @SerializedName("rate")
    private String rate;

    /**
     * Being an int, it stays 0 when the reply has no number key, until the adapter writes the pick
     * with setNumber.
     */
    @SerializedName("number")
    private int number;

    @SerializedName("minStack")
    private String minStack;

    @SerializedName("maxStack")
    private String maxStack;

    @SerializedName("maxProfitLimit")
    private String maxProfitLimit;

    public String getEvent_id() {
        return event_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTitle() {
        return title;
    }

    public String getmType() {
        return mType;
    }

    public String getIs_book() {
        return is_book;
    }

    public String getRate() {
        return rate;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getMinStack() {
        return minStack;
    }

    public String getMaxStack() {
        return maxStack;
    }

    public String getMaxProfitLimit() {
        return maxProfitLimit;
    }
}
