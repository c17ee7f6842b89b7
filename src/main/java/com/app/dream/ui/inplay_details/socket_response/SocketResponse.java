package com.app.dream.ui.inplay_details.socket_response;

import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.google.gson.annotations.SerializedName;

/**
 * Socket push for a match-odds style market: room is the market id, data its odds.
 */
public class SocketResponse {

    @SerializedName("room")
    private String room;

    /**
     * Only the annotation ties this field to the "data" key, so the Java name can differ.
     */
    @SerializedName("data")
    private MatchOddItem matchOddItem;

    /**
     * Compare it with a market id to find the row this push updates.
     */
    public String getRoom() {
        return room;
    }

    public MatchOddItem getMatchOddItem() {
        return matchOddItem;
    }
}
