/*
 * Gson model with two Integer values read from the keys "web" and "app"; each stays null when the
 * JSON omits it, so check before unboxing.
 */
package com.app.dream.ui.home.dashboard_model.api_timing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OddsTiming {

    @Expose
    @SerializedName("web")
    private Integer web;
    @Expose
    @SerializedName("app")
    private Integer app;

    public Integer getWeb() {
        return web;
    }

    public void setWeb(Integer web) {
        this.web = web;
    }

    public Integer getApp() {
        return app;
    }

    public void setApp(Integer app) {
        this.app = app;
    }


}
