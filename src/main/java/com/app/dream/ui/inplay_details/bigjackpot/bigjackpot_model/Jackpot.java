/*
 * Gson mapping of one jackpot row: ids linking it to sport, event and market, the two teams and
 * their players, a slug, the rate, a profit/loss figure and a suspended flag.
 * JackpotListDiffCallback uses market_id to match rows between refreshes, and compares rate,
 * suspended and profitloss to decide whether a row changed.
 */
package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

public class Jackpot  {
    @SerializedName("id")
    private String id;

    @SerializedName("sportId")
    private String sportId;

    @SerializedName("event_id")
    private String event_id;

    /**
     * Row identity for list diffing: two refreshes of the same row must carry equal market_id
     * strings for the row to be updated in place.
     */
    @SerializedName("market_id")
    private String market_id;

    @SerializedName("sec_id")
    private String sec_id;

    @SerializedName("team_a")
    private String team_a;

    @SerializedName("team_b")
    private String team_b;

    @SerializedName("team_a_player")
    private String team_a_player;

    @SerializedName("team_b_player")
    private String team_b_player;

    @SerializedName("slug")
    private String slug;

    /**
     * Kept as a string and compared with equals, so "1.5" and "1.50" count as a change.
     */
    @SerializedName("rate")
    private String rate;

    /**
     * Compared as text alongside rate when diffing; a new value rebinds the row.
     */
    @SerializedName("profitloss")
    private String profitloss;

    /**
     * A primitive int, so a row whose reply lacks the key reads as 0; it is compared with == when
     * diffing.
     */
    @SerializedName("suspended")
    private int suspended;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getSec_id() {
        return sec_id;
    }

    public void setSec_id(String sec_id) {
        this.sec_id = sec_id;
    }

    public String getTeam_a() {
        return team_a;
    }

    public void setTeam_a(String team_a) {
        this.team_a = team_a;
    }

    public String getTeam_a_player() {
        return team_a_player;
    }

    public void setTeam_a_player(String team_a_player) {
        this.team_a_player = team_a_player;
    }

    public String getTeam_b() {
        return team_b;
    }

    public void setTeam_b(String team_b) {
        this.team_b = team_b;
    }

    public String getTeam_b_player() {
        return team_b_player;
    }

    public void setTeam_b_player(String team_b_player) {
        this.team_b_player = team_b_player;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public String getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }
}
