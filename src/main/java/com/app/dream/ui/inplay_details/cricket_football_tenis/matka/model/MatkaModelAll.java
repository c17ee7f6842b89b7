/*
 * Holds one market block decoded from JSON by Gson: its ids, two integer status flags, free text
 * and the runners offered in it. Each field is bound to its JSON key through @SerializedName, so
 * renaming a Java field leaves parsing intact while changing a key string breaks it.
 * MatkaModelItem embeds five of these, one per bet group.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatkaModelAll {

    @SerializedName("event_id")
    private String event_id;
    @SerializedName("market_id")
    private String market_id;
    /**
     * Kept as int, so a missing key decodes to 0 rather than null; the same holds for suspended.
     */
    @SerializedName("ballrunning")
    private int ballrunning;
    @SerializedName("suspended")
    private int suspended;
    @SerializedName("info")
    private String info;
    @SerializedName("slug")
    private String slug;
    /**
     * Null when the key is absent, so code that loops over the runners must check for null first.
     */
    @SerializedName("runners")
    private List<MatkaModelRunners> runners;
    /**
     * These keys are camelCase while event_id and market_id are snake_case; each must match the
     * JSON exactly.
     */
    @SerializedName("marketName")
    private String marketName;
    @SerializedName("sportId")
    private String sportId;

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public int getBallrunning() {
        return ballrunning;
    }

    public void setBallrunning(int ballrunning) {
        this.ballrunning = ballrunning;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's runners.
     */
    public List<MatkaModelRunners> getRunners() {
        return runners;
    }

    public void setRunners(List<MatkaModelRunners> runners) {
        this.runners = runners;
    }
}
