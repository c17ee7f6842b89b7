/*
 * Gson maps the bet list reply for one market into status, code and a list of BetsPLDataList.
 */
package com.app.dream.ui.profit_loss.bets_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the market bet list call.
 */
public class BetsPLModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * The list is null, not empty, when the reply omits data.
     */
    @SerializedName("data")
    private List<BetsPLDataList> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<BetsPLDataList> getData() {
        return data;
    }
}
