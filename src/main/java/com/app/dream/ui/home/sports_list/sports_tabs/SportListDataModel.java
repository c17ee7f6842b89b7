/*
 * Gson model of one dashboard menu. DynamicGameFragment keeps the sports of every menu whose
 * menu_slug equals its own slug, ignoring case.
 */
package com.app.dream.ui.home.sports_list.sports_tabs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One dashboard menu with its sports.
 */
public class SportListDataModel {
    @SerializedName("menu_name")
    private String menu_name;
    @SerializedName("menu_slug")
    private String menu_slug;
    /**
     * May be null; such a menu adds no tabs.
     */
    @SerializedName("sport_list")
    private List<SportTabModel> sport_list;

    public String getMenu_name() {
        return menu_name;
    }

    public String getMenu_slug() {
        return menu_slug;
    }

    public List<SportTabModel> getSport_list() {
        return sport_list;
    }
}
