package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the jackpot khado reply: the event title, its khado markets and the market ids used
 * for the odds call.
 */
public class KhadoMData {

    @SerializedName("title")
    private String title;

    /**
     * Null when the reply has no items key.
     */
    @SerializedName("items")
    private Items items;

    /**
     * Null when the key is absent; check it before building the odds call from these ids.
     */
    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr;

    public String getTitle() {
        return title;
    }

    public Items getItems() {
        return items;
    }

    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }
}
