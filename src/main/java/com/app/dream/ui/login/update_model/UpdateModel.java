package com.app.dream.ui.login.update_model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app version call; data is kept unparsed, as no field of it is read.
 */
public class UpdateModel {
    @SerializedName("status")
    private int status;
    /**
     * Accepts any JSON shape; View.responseUpdate takes this same type.
     */
    @SerializedName("data")
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public JsonElement getData() {
        return data;
    }
}
