package com.app.dream.ui.my_market.cricket_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of CricketMarketModel: the events and the market ids to ask odds for.
 */
public class Data {
    @SerializedName("items")
    private List<ItemsItem> items;
    /**
     * Ids are held as strings; like items, this is null, not empty, when the reply omits it.
     */
    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr;

    public List<ItemsItem> getItems() {
        return items;
    }

    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }
}
