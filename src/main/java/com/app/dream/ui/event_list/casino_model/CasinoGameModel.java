package com.app.dream.ui.event_list.casino_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the casino, poker and live game 3 launch calls.
 */
public class CasinoGameModel {
    /**
     * Primitive, so a reply without a status reads as 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * Boxed: callers check it for null before comparing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Stays null when the reply carries no URL.
     */
    @SerializedName("gameUrl")
    private String gameUrl;

    public int getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getGameUrl() {
        return gameUrl;
    }
}
