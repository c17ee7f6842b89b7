/*
 * Wraps the one MatkaModelItem found under the JSON key "items"; getItems returns null when that
 * key is missing.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model;

import com.google.gson.annotations.SerializedName;

public class MatkaModelData {

    @SerializedName("items")
    private MatkaModelItem items;

    public MatkaModelItem getItems() {
        return items;
    }

    public void setItems(MatkaModelItem items) {
        this.items = items;
    }
}
