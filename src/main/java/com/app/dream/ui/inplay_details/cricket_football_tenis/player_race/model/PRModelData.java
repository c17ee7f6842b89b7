/*
 * Gson wrapper for the single PRModelItem found under the JSON key "items". The field stays null
 * when that key is absent.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import com.google.gson.annotations.SerializedName;

public class PRModelData {
    @SerializedName("items")
    private PRModelItem items;

    public PRModelItem getItems() {
        return items;
    }

    public void setItems(PRModelItem items) {
        this.items = items;
    }
}
