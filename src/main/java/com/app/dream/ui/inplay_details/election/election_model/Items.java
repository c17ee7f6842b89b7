/*
 * Holds one event's details inside ElectionData: a title, the rnr1 and rnr2 strings, sport name
 * and ids, a channel id with an is_tv flag, and three lists. Those lists use Bookmaker and
 * FancyList from detail_data_model, not BookMaker or Fancy from this package, so those JSON arrays
 * are parsed with that package's classes. Gson binds fields by their keys regardless of where they
 * are declared, so fields placed after the accessors map normally.
 */
package com.app.dream.ui.inplay_details.election.election_model;

import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {

    @SerializedName("title")
    private String title;
    @SerializedName("rnr1")
    private String rnr1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRnr1() {
        return rnr1;
    }

    public void setRnr1(String rnr1) {
        this.rnr1 = rnr1;
    }

    public String getRnr2() {
        return rnr2;
    }

    public void setRnr2(String rnr2) {
        this.rnr2 = rnr2;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public Integer getSport_id() {
        return sport_id;
    }

    public void setSport_id(Integer sport_id) {
        this.sport_id = sport_id;
    }

    public List<Bookmaker> getBookMaker() {
        return bookMaker;
    }

    public void setBookMaker(List<Bookmaker> bookMaker) {
        this.bookMaker = bookMaker;
    }

    public List<FancyList> getFancy2() {
        return fancy2;
    }

    public void setFancy2(List<FancyList> fancy2) {
        this.fancy2 = fancy2;
    }

    public List<FancyList> getFancy3() {
        return Fancy3;
    }

    /**
     * The simple name Fancy3 resolves to the field, not the class of the same name, and it differs
     * from the parameter in case, so no this. is needed.
     */
    public void setFancy3(List<FancyList> fancy3) {
        Fancy3 = fancy3;
    }

    @SerializedName("rnr2")
    private String rnr2;

    @SerializedName("sport")
    private String sport;

    @SerializedName("event_id")
    private String event_id;

    /**
     * sport_id is an Integer, so a non-integer JSON value makes Gson throw during the parse.
     */
    @SerializedName("sport_id")
    private Integer sport_id;

    /**
     * Null when the bookmaker key is absent; callers get null, not an empty list.
     */
    @SerializedName(value = "bookmaker")
    private List<Bookmaker> bookMaker = null;

    @SerializedName("fancy2")
    private List<FancyList> fancy2 = null;

    /**
     * Bound to the lowercase key fancy3 despite the capitalised field name.
     */
    @SerializedName("fancy3")
    private List<FancyList> Fancy3 = null;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Integer getIs_tv() {
        return is_tv;
    }

    public void setIs_tv(Integer is_tv) {
        this.is_tv = is_tv;
    }

    @SerializedName("channelId")
    private String channelId;

    /**
     * Null when the is_tv key is missing, so unboxing it to int throws NullPointerException.
     */
    @SerializedName("is_tv")
    private Integer is_tv;

}
