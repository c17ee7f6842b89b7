package com.app.dream.ui.inplay_details.socket_response;

import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.google.gson.annotations.SerializedName;

/**
 * Socket push for a fancy-type market (fancy, khado, ball by ball, meter, odd/even): room is the
 * market id, data its odds.
 */
public class SocketResponseFancy {

    @SerializedName("room")
    private String room;

    @SerializedName("data")
    private FancyItem data;

    /**
     * Compare it with a market id to find the row this push updates.
     */
    public String getRoom() {
        return room;
    }

    /**
     * Null when the push has no "data" key; check before reading odds.
     */
    public FancyItem getData() {
        return data;
    }
}
