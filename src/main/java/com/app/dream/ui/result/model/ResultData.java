/*
 * Gson maps one market result, keeping each field as text.
 */
package com.app.dream.ui.result.model;

import com.google.gson.annotations.SerializedName;

/**
 * One market result.
 */
public class ResultData {
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("description")
    private String description;
    @SerializedName("result")
    private String result;
    /**
     * The date is kept as the raw text of the reply; no parsing or formatting happens here.
     */
    @SerializedName("date")
    private String date;

    public String getEventId() {
        return eventId;
    }

    public String getDescription() {
        return description;
    }

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }
}
