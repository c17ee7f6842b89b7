/*
 * Gson fills status, code and data from the reply. The presenter treats status 1 as success and
 * compares code with the auth error constant. Missing keys leave both ints at 0 and data null.
 */
package com.app.dream.ui.casino_bet_history.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the casino and live game 3 bet history calls.
 */
public class CasinoBetHisModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private CasinoBetHisModelData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public CasinoBetHisModelData getData() {
        return data;
    }
}
