/*
 * Gson-mapped holder for one part of a response: the "items" key fills a single BinaryModelItem
 * and "marketIdsArr" fills a list of strings, both read and written through plain accessors.
 */
package com.app.dream.ui.inplay_details.binary.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BinaryModelData {

    @SerializedName("items")
    private com.app.dream.ui.inplay_details.binary.models.BinaryModelItem items;
    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr = null;

    public com.app.dream.ui.inplay_details.binary.models.BinaryModelItem getItems() {
        return items;
    }

    public void setItems(com.app.dream.ui.inplay_details.binary.models.BinaryModelItem items) {
        this.items = items;
    }

    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }

    public void setMarketIdsArr(List<String> marketIdsArr) {
        this.marketIdsArr = marketIdsArr;
    }

}
