/*
 * Top-level response read by Gson, holding the Items object and a list of market ids as strings.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionData {
    @SerializedName("items")
    private Items items;

    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr = null;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }

    public void setMarketIdsArr(List<String> marketIdsArr) {
        this.marketIdsArr = marketIdsArr;
    }
}
