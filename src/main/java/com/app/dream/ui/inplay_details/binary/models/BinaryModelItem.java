package com.app.dream.ui.inplay_details.binary.models;

import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "items" object of a binary event: its title and its binary markets.
 */
public class BinaryModelItem {

    @SerializedName("title")
    private String title;

    /**
     * Maps the JSON key "binary"; null when the key is absent, so check it before handing it to an
     * adapter.
     */
    @SerializedName("binary")
    private List<FancyList> binary;

    public String getTitle() {
        return title;
    }

    public List<FancyList> getBinary() {
        return binary;
    }
}
