package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the odds reply; items is null when the key is absent.
 */
public class Data {

    @SerializedName("items")
    private Items items;

    /**
     * Check for null before reading any odds.
     */
    public Items getItems() {
        return items;
    }
}
