/*
 * Gson model of the jackpot list payload: a game title, a title and the list of games. Each field
 * is null when its key is missing from the JSON.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of MultiJackpotModel.
 */
public class Data {
    @SerializedName("game_title")
    private String game_title;
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private List<Items> items;

    public String getGame_title() {
        return game_title;
    }

    public String getTitle() {
        return title;
    }

    public List<Items> getItems() {
        return items;
    }
}
