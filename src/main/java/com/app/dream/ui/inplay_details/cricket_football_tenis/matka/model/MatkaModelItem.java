/*
 * Groups one event's descriptive strings with five market blocks, each a MatkaModelAll decoded
 * from its own JSON key. All five blocks share one type, so display code can handle each the same
 * way and choose one by its getter. A block whose key is missing stays null, so callers must check
 * each one before reading its runners.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model;

import com.google.gson.annotations.SerializedName;

public class MatkaModelItem {

    @SerializedName("title")
    private String title;
    @SerializedName("sport")
    private String sport;
    /**
     * eventId and sportId are camelCase here, unlike event_id in MatkaModelAll; each spelling is
     * bound separately.
     */
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("sportId")
    private String sportId;

    /**
     * The five blocks are independent of one another; nothing here keeps their ids consistent with
     * eventId above.
     */
    @SerializedName("single")
    private MatkaModelAll single;
    @SerializedName("jodi")
    private MatkaModelAll jodi;
    @SerializedName("singlePatti")
    private MatkaModelAll singlePatti;
    @SerializedName("doublePatti")
    private MatkaModelAll doublePatti;
    @SerializedName("triplePatti")
    private MatkaModelAll triplePatti;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public MatkaModelAll getSingle() {
        return single;
    }

    public void setSingle(MatkaModelAll single) {
        this.single = single;
    }

    public MatkaModelAll getJodi() {
        return jodi;
    }

    public void setJodi(MatkaModelAll jodi) {
        this.jodi = jodi;
    }

    public MatkaModelAll getSinglePatti() {
        return singlePatti;
    }

    public void setSinglePatti(MatkaModelAll singlePatti) {
        this.singlePatti = singlePatti;
    }

    public MatkaModelAll getDoublePatti() {
        return doublePatti;
    }

    public void setDoublePatti(MatkaModelAll doublePatti) {
        this.doublePatti = doublePatti;
    }

    public MatkaModelAll getTriplePatti() {
        return triplePatti;
    }

    public void setTriplePatti(MatkaModelAll triplePatti) {
        this.triplePatti = triplePatti;
    }

}
