/*
 * Gson model of one jackpot game: its title, event id, market id and game id, all kept as strings
 * as received. The fields are read-only after parsing and null when a key is absent.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model;

import com.google.gson.annotations.SerializedName;

/**
 * One jackpot game of the list.
 */
public class Items {
    @SerializedName("title")
    private String title;
    @SerializedName("event_id")
    private String event_id;
    @SerializedName("market_id")
    private String market_id;
    @SerializedName("gameid")
    private String gameid;

    public String getTitle() {
        return title;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public String getGameid() {
        return gameid;
    }
}
