/*
 * Gson model of one sport tab. DynamicGameFragment labels the tab and page with sport_name and
 * opens a SubGameFragment for sport_slug.
 */
package com.app.dream.ui.home.sports_list.sports_tabs;

import com.google.gson.annotations.SerializedName;

/**
 * One sport or game tab of a dashboard menu.
 */
public class SportTabModel {
    @SerializedName("sport_id")
    private String sport_id;
    @SerializedName("sport_name")
    private String sport_name;
    @SerializedName("sport_slug")
    private String sport_slug;
    @SerializedName("icon")
    private String icon;
    @SerializedName("img")
    private String img;
    /**
     * Primitive, so a missing is_new reads as 0.
     */
    @SerializedName("is_new")
    private int is_new;

    public String getSport_id() {
        return sport_id;
    }

    public String getSport_name() {
        return sport_name;
    }

    /**
     * Only sport_name and sport_slug have setters. A later name change reaches getPageTitle but
     * not the custom tab label already set.
     */
    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    public String getSport_slug() {
        return sport_slug;
    }

    public void setSport_slug(String sport_slug) {
        this.sport_slug = sport_slug;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }

    public int getIs_new() {
        return is_new;
    }
}
