/*
 * Holds one sub-runner's id and label from JSON, plus newDigit, which has no @SerializedName and
 * so is bound only by its field name. newDigit starts as an empty string rather than null, and the
 * one-argument setter replaces it.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model;

import com.google.gson.annotations.SerializedName;

public class MatkaModelSubRunners {

    @SerializedName("secId")
    private String secId;
    @SerializedName("runner")
    private String runner;

    private String newDigit = "";

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public String getNewDigit() {
        return newDigit;
    }

    public void setNewDigit() {
    }

    public void setNewDigit(String newDigit) {
        this.newDigit = newDigit;
    }
}
