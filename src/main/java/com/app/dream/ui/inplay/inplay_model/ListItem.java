/*
 * Gson model of one event row. The flags keep the types they are sent with: is_fancy and is_goal
 * are strings, while is_bookmaker and is_tv are ints. A missing int key therefore reads as 0 and a
 * missing string as null, and callers must compare each flag with the matching type.
 */
package com.app.dream.ui.inplay.inplay_model;

import com.google.gson.annotations.SerializedName;

/**
 * One event of an in-play, today or tomorrow group.
 */
public class ListItem {
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("time")
    private String time;
    @SerializedName("is_fancy")
    private String is_fancy;
    @SerializedName("is_bookmaker")
    private int is_bookmaker;
    @SerializedName("is_tv")
    private int is_tv;
    @SerializedName("is_goal")
    private String is_goal;

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getTime() {
        return time;
    }

    public String getIs_fancy() {
        return is_fancy;
    }

    public int getIs_bookmaker() {
        return is_bookmaker;
    }

    public int getIs_tv() {
        return is_tv;
    }

    public String getIs_goal() {
        return is_goal;
    }
}
