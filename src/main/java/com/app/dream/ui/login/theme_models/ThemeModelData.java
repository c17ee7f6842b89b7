/*
 * Holds two strings, siteMode and message, which Gson fills from the JSON keys of the same names
 * through @SerializedName and which are exposed by getters and setters.
 */
package com.app.dream.ui.login.theme_models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ThemeModelData {

    @SerializedName("siteMode")
    private String siteMode;
    @SerializedName("message")
    private String message;

    public String getSiteMode() {
        return siteMode;
    }

    public void setSiteMode(String siteMode) {
        this.siteMode = siteMode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
