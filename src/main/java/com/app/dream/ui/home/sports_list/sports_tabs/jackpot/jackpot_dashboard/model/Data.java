/*
 * Gson model of the jackpot dashboard payload: a title, two counts and the list of tiles. Each
 * field is null when its key is absent. Any arithmetic on fancycount or khadocount needs a parse
 * that copes with null or non-numeric text.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of JackpotDashModel; the fancy and khado counts are kept as text.
 */
public class Data {
    @SerializedName("title")
    private String title;
    @SerializedName("fancycount")
    private String fancycount;
    @SerializedName("khadocount")
    private String khadocount;
    @SerializedName("items")
    private List<ItemsItem> items;

    public String getTitle() {
        return title;
    }

    public String getFancycount() {
        return fancycount;
    }

    public String getKhadocount() {
        return khadocount;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
