/*
 * Gson maps the user profile reply into status, code and the ProfileModelData payload.
 */
package com.app.dream.ui.my_profile;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user profile call.
 */
public class ProfileModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    /**
     * This stays null when the reply has no data object.
     */
    @SerializedName("data")
    private ProfileModelData data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public ProfileModelData getData() {
        return data;
    }
}
