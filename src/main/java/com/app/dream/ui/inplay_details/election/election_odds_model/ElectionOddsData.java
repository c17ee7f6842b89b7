/*
 * Top-level wrapper that Gson fills from the election odds response: the JSON object under items
 * becomes an ElectionOddsItems, and the field stays null if that key is missing.
 */
package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectionOddsData {

    @SerializedName("items")
    @Expose
    private ElectionOddsItems items;

    public ElectionOddsItems getItems() {
        return items;
    }

    public void setItems(ElectionOddsItems items) {
        this.items = items;
    }
}
