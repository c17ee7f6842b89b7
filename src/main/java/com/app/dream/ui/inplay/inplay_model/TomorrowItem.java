/*
 * Gson model of a tomorrow group: a title and its ListItem rows, each null when missing from the
 * reply.
 */
package com.app.dream.ui.inplay.inplay_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sport group of tomorrow's events.
 */
public class TomorrowItem {
    @SerializedName("title")
    private String title;
    @SerializedName("list")
    private List<ListItem> list;

    public String getTitle() {
        return title;
    }

    public List<ListItem> getList() {
        return list;
    }
}
