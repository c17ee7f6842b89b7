package com.app.dream.ui.inplay_details.RequestTokenModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the request-token call; status 1 means token holds a new request token.
 */
public class RequestTokenModel {

    /**
     * status is primitive, so a missing status reads 0 and the reply does not count as status 1.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("token")
    private String token;

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
