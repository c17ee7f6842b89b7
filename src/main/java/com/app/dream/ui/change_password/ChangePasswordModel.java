/*
 * Gson fills status, code and message. Absent ints read as 0 and an absent message as null, which
 * the presenter replaces with a generic text.
 */
package com.app.dream.ui.change_password;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the change password call.
 */
public class ChangePasswordModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
