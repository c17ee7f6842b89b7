/*
 * Gson maps the captcha reply's status and data onto this class; a missing status reads 0 and a
 * missing data reads null.
 */
package com.app.dream.ui.login.captcha;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the captcha call.
 */
public class CaptchaModel {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataCaptcha data;

    public int getStatus() {
        return status;
    }

    public DataCaptcha getData() {
        return data;
    }
}
