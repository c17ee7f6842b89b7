/*
 * Holds a Gson-mapped book response: the JSON "betList" array is deserialized into the betList
 * field, which callers read or replace through its getter and setter.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model;

import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewBookData {
    @SerializedName("betList")
    private List<BookBetListModel> betList;

    public List<BookBetListModel> getBetList() {
        return betList;
    }

    public void setBetList(List<BookBetListModel> betList) {
        this.betList = betList;
    }
}
