package com.app.dream.ui.login;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login call; status 5 asks for an app update.
 */
public class LoginModel {
    /**
     * A missing status reads as 0, which is not the update case.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Gson leaves this null when the reply has no data field.
     */
    @SerializedName("data")
    private LoginModelData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginModelData getData() {
        return data;
    }
}
