/*
 * Gson fills this from the site mode reply; status reads 0 and data reads null when the JSON
 * leaves them out.
 */
package com.app.dream.ui.login.theme_models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the site mode call.
 */
public class ThemeIDModel {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private ThemeModelData data;

    public int getStatus() {
        return status;
    }

    public ThemeModelData getData() {
        return data;
    }
}
