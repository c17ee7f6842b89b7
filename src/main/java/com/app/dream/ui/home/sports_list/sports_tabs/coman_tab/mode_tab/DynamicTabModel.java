/*
 * Gson model of one page of the game list reply: status, message, the game rows, a loadMore value
 * and a list of product strings. All fields are read-only after parsing. An absent key leaves the
 * ints at 0 and the lists null.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the paged game list call.
 */
public class DynamicTabModel {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DynamicTabData> data;
    @SerializedName("loadMore")
    private int loadMore;
    @SerializedName("productArr")
    private ArrayList<String> productArr;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DynamicTabData> getData() {
        return data;
    }

    public int getLoadMore() {
        return loadMore;
    }

    public ArrayList<String> getProductArr() {
        return productArr;
    }
}
