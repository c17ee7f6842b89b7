/*
 * Gson model of one sport group in the in-play reply: a title, an icon and the event rows. Each is
 * null when missing from the JSON. The rows use the same ListItem type as the today and tomorrow
 * groups.
 */
package com.app.dream.ui.inplay.inplay_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sport group of in-play events.
 */
public class InplayItem {
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("list")
    private List<ListItem> list;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<ListItem> getList() {
        return list;
    }
}
