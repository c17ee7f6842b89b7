/*
 * Gson target for one tile. Every field is a String that stays null when the JSON omits it, and
 * with no setters the values come only from deserialization.
 */
package com.app.dream.ui.event_list.casino_model;

import com.google.gson.annotations.SerializedName;

/**
 * One casino game or product tile.
 */
public class CasinoListModelData {
    @SerializedName("game_id")
    private String game_id;
    @SerializedName("name")
    private String name;
    @SerializedName("product")
    private String product;
    @SerializedName("thumb")
    private String thumb;

    public String getGame_id() {
        return game_id;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public String getThumb() {
        return thumb;
    }
}
