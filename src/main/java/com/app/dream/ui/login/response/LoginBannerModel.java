package com.app.dream.ui.login.response;

import com.google.gson.annotations.SerializedName;

/**
 * Banner of the login reply.
 */
public class LoginBannerModel {
    /**
     * Null when the reply has no url field.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
