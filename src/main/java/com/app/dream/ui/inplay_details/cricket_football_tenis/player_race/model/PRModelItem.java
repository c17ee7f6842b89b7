package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "items" object of a player race event: its title and its markets.
 */
public class PRModelItem {

    @SerializedName("title")
    private String title;

    /**
     * Null when the key is absent. The accessor keeps the JSON key's name, market_list.
     */
    @SerializedName("market_list")
    private List<PRModelMarketList> market_list;

    public String getTitle() {
        return title;
    }

    public List<PRModelMarketList> getMarket_list() {
        return market_list;
    }
}
