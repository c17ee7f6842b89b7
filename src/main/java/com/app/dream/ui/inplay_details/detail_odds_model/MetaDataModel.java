/*
 * Reads a single JSON key, COLOURS_FILENAME, into a String field of the same name, and a missing
 * key leaves it null.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class MetaDataModel {


    @SerializedName("COLOURS_FILENAME")
    private String COLOURS_FILENAME;

    public String getCOLOURS_FILENAME() {
        return COLOURS_FILENAME;
    }

    public void setCOLOURS_FILENAME(String COLOURS_FILENAME) {
        this.COLOURS_FILENAME = COLOURS_FILENAME;
    }
}
