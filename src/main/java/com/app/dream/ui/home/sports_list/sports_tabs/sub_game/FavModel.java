package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the favourite game call.
 */
public class FavModel {
    /**
     * status reads 0 when absent and message stays null. The class has no setters, so it is only
     * read after parsing.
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

    public int getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
