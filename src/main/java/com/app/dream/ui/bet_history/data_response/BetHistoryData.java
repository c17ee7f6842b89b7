/*
 * Gson model for the bet history payload: the total count as a string plus the list of bet rows.
 * items stays null until a response supplies the "items" key, so callers may receive null.
 */
package com.app.dream.ui.bet_history.data_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BetHistoryData {

    @SerializedName("count")
    private String count;
    @SerializedName("items")
    private List<BetHistoryList> items = null;

    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }

    public void setItems(List<BetHistoryList> items) {
        this.items = items;
    }
    public List<BetHistoryList> getItems() {
        return items;
    }

}
