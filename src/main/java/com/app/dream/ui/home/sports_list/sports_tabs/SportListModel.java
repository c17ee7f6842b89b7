package com.app.dream.ui.home.sports_list.sports_tabs;

import com.app.dream.ui.home.sports_list.banner.BannerModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the dashboard menu call: the menus and the slider banners.
 */
public class SportListModel {
    @SerializedName("status")
    private int status;
    /**
     * Boxed: callers check it for null before comparing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<SportListDataModel> data;
    /**
     * Null when the reply has no "slider". BannerAdapter keeps its list by reference, so that list
     * is refilled from this one, not replaced.
     */
    @SerializedName("slider")
    private List<BannerModel> slider;

    public int getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public List<SportListDataModel> getData() {
        return data;
    }

    public List<BannerModel> getSlider() {
        return slider;
    }
}
