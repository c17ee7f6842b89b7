package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the jackpot fancy odds reply; items is null when the key is absent.
 */
public class Data {

    /**
     * Gson fills this field by reflection, so it needs no setter.
     */
    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }
}
