/*
 * Gson model of the bet place reply; the wallet after the bet sits two levels down, in success and
 * then its balance.
 */
package com.app.dream.ui.home.dashboard_model.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the bet place calls.
 */
public class PlacebetModel {
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Primitive, so a reply without "code" reads as 0, not null as in the boxed reply models.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Success success;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Success getSuccess() {
        return success;
    }
}
