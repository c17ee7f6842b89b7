package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the player race market call; status 1 with null data means the event is closed and
 * message says why.
 */
public class PlayerRaceModel {

    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PRModelData data;

    /**
     * Gson leaves a missing status at 0, so a reply without the key never counts as status 1.
     */
    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null both when the key is absent and when the event is closed, so check it before use.
     */
    public PRModelData getData() {
        return data;
    }
}
