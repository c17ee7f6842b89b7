/*
 * Gson maps one rule as a title and its detail text, both null when absent.
 */
package com.app.dream.ui.rules_all.model;

import com.google.gson.annotations.SerializedName;

/**
 * One rule of a sport.
 */
public class RuleItem {
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
