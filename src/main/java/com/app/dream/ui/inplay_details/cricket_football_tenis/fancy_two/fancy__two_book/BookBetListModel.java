/*
 * Gson model of one bet in a book reply's bet list: runner name, sec_id, bet type, price, size,
 * rate and the win, loss and diff amounts, each kept as a string. Fancy3BetList extends it without
 * adding anything, so both book replies read bets the same way.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import com.google.gson.annotations.SerializedName;

/**
 * One bet in the "betList" of a book reply. Amounts stay strings as received; the book
 * calculations parse them.
 */
public class BookBetListModel {

    @SerializedName("runner")
    private String runner;

    /**
     * The JSON key sec_id maps to the field secId, so the annotation must stay if the field is
     * renamed.
     */
    @SerializedName("sec_id")
    private String secId;

    @SerializedName("bType")
    private String bType;

    @SerializedName("price")
    private String price;

    @SerializedName("size")
    private String size;

    @SerializedName("rate")
    private String rate;

    @SerializedName("win")
    private String win;

    @SerializedName("loss")
    private String loss;

    @SerializedName("diff")
    private String diff;

    public String getRunner() {
        return runner;
    }

    public String getSecId() {
        return secId;
    }

    public String getbType() {
        return bType;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getRate() {
        return rate;
    }

    public String getWin() {
        return win;
    }

    public String getLoss() {
        return loss;
    }

    public String getDiff() {
        return diff;
    }
}
