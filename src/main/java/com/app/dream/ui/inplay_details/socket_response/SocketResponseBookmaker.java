package com.app.dream.ui.inplay_details.socket_response;

import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.google.gson.annotations.SerializedName;

/**
 * Socket push for a bookmaker or virtual market: room is the market id, data its odds.
 */
public class SocketResponseBookmaker {

    @SerializedName("room")
    private String room;

    @SerializedName("data")
    private BookmakerItem data;

    /**
     * Compare it with a market id to find the row this push updates.
     */
    public String getRoom() {
        return room;
    }

    /**
     * Null when the push has no "data" key.
     */
    public BookmakerItem getData() {
        return data;
    }
}
