/*
 * Gson mapping that holds the captcha string and its update_on value, each filled from the JSON
 * key of the same name; either stays null when its key is absent.
 */
package com.app.dream.ui.login.captcha;

import com.google.gson.annotations.SerializedName;

public class DataCaptcha {

    @SerializedName("captcha")
    private String captcha;
    @SerializedName("update_on")
    private String update_on;


    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getUpdate_on() {
        return update_on;
    }

    public void setUpdate_on(String update_on) {
        this.update_on = update_on;
    }

}
