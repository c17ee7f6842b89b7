/*
 * Gson maps the rules reply into status, code and a list of DataItem.
 */
package com.app.dream.ui.rules_all.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the rules call.
 */
public class ReulesDataModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * The list is null, not empty, when the reply omits data.
     */
    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<DataItem> getData() {
        return data;
    }
}
