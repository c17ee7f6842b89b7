package com.app.dream.ui.inplay_details.tv_model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the public IP lookup (format=json).
 */
public class IpModel {

    @SerializedName("ip")
    private String ip;

    /**
     * Null when the reply lacks the ip key.
     */
    public String getIp() {
        return ip;
    }
}
