/*
 * Gson maps the market result reply into status, code and a list of ResultData.
 */
package com.app.dream.ui.result.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the market result call.
 */
public class ResultModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * The list is null, not empty, when the reply omits data.
     */
    @SerializedName("data")
    private List<ResultData> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<ResultData> getData() {
        return data;
    }
}
