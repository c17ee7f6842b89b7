/*
 * Gson model of one event. Most flags come as strings, is_tv and is_bookmaker come as numbers, and
 * a horse racing event carries its races in marketList.
 */
package com.app.dream.ui.home.sports_list.event_models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One event of a sport list.
 */
public class EventItemList {
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("type")
    private String type;
    /**
     * time and closeTime are kept as raw strings; no parsing happens here.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("closeTime")
    private String closeTime;
    /**
     * The flag fields is_fancy, is_goal, isJackpot and isGhoda are Strings, so callers compare
     * text, not numbers.
     */
    @SerializedName("is_fancy")
    private String is_fancy;
    /**
     * Boxed: callers check it for null.
     */
    @SerializedName("is_bookmaker")
    private Integer is_bookmaker;
    /**
     * Primitive, so an event without "is_tv" reads as 0, while a missing is_bookmaker reads as
     * null.
     */
    @SerializedName("is_tv")
    private int is_tv;
    @SerializedName("is_goal")
    private String is_goal;
    @SerializedName("isJackpot")
    private String isJackpot;
    @SerializedName("isGhoda")
    private String isGhoda;
    /**
     * Stays null when the reply omits marketList, so callers must check before iterating.
     */
    @SerializedName("marketList")
    private List<HorseMarketListModel> marketList;

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getIs_fancy() {
        return is_fancy;
    }

    public Integer getIs_bookmaker() {
        return is_bookmaker;
    }

    public int getIs_tv() {
        return is_tv;
    }

    public String getIs_goal() {
        return is_goal;
    }

    public String getIsJackpot() {
        return isJackpot;
    }

    public String getIsGhoda() {
        return isGhoda;
    }

    public List<HorseMarketListModel> getMarketList() {
        return marketList;
    }
}
