package com.app.dream.ui.home.sports_list.event_models;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of EventHomeList: the event lists by sport.
 */
public class Data {
    /**
     * Null when the reply has no "items" object.
     */
    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }
}
