/*
 * Gson model of one race market in an event's marketList. All four fields are raw strings, so
 * marketTime is not parsed into a time here.
 */
package com.app.dream.ui.home.sports_list.event_models;

import com.google.gson.annotations.SerializedName;

/**
 * One race market of a horse racing event.
 */
public class HorseMarketListModel {
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("marketName")
    private String marketName;
    /**
     * Kept as text; any formatting is left to the reader.
     */
    @SerializedName("marketTime")
    private String marketTime;

    public String getEventId() {
        return eventId;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketTime() {
        return marketTime;
    }
}
