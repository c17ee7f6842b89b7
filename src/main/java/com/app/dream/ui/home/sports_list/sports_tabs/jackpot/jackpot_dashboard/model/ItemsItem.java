/*
 * Gson model of one dashboard tile with a title, slug and total count, all strings. It has
 * setters, so a caller can change a tile after parsing. totalcount is text and must be parsed
 * before any arithmetic.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One jackpot tile of the dashboard.
 */
public class ItemsItem {
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("totalcount")
    private String totalcount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
}
