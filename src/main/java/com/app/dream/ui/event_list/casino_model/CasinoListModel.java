/*
 * Gson target for the game list reply. status and code are primitives, so fields missing from the
 * JSON read as 0, while a missing data array leaves getData returning null.
 */
package com.app.dream.ui.event_list.casino_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the casino game list call.
 */
public class CasinoListModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<CasinoListModelData> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<CasinoListModelData> getData() {
        return data;
    }
}
