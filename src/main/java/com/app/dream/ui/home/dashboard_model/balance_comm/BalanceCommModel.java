package com.app.dream.ui.home.dashboard_model.balance_comm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user data (balance and commentary) call.
 */
public class BalanceCommModel {
    @SerializedName("status")
    private int status;
    /**
     * Boxed: callers check it for null before comparing.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Gson leaves this null when the reply has no "data" key, and status stays 0 when "status" is
     * absent.
     */
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
