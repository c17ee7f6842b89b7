package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the event detail reply: the event's markets and the market ids used for odds and the
 * socket rooms.
 */
public class Data {

    @SerializedName("items")
    private Items items;

    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr;

    public Items getItems() {
        return items;
    }

    /**
     * Null when the key is absent, so guard it before iterating or joining the ids.
     */
    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }
}
