/*
 * Gson model for one event row of a profit-and-loss response; each field is filled from the JSON
 * key in its SerializedName, and EventPLAdapter reads the name, id, amount, settled date and mType
 * to build and route the row.
 */
package com.app.dream.ui.profit_loss.event_pl.models;

import com.google.gson.annotations.SerializedName;

public class EventPLList {

    @SerializedName("eventId")
    private String eventId;
    @SerializedName("eventName")
    private String eventName;
    @SerializedName("time")
    private String time;
    /**
     * Held as a long, so amounts are whole numbers and the adapter prints them with no decimal
     * part.
     */
    @SerializedName("profitLoss")
    private long profitLoss;
    @SerializedName("slug")
    private String slug;
    @SerializedName("mType")
    private String mType;
    /**
     * Kept as raw text; EventPLAdapter formats it when binding and shows "-" if formatting throws.
     */
    @SerializedName("settled_date")
    private String settled_date;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(long profitLoss) {
        this.profitLoss = profitLoss;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getSettled_date() {
        return settled_date;
    }

    public void setSettled_date(String settled_date) {
        this.settled_date = settled_date;
    }
}
