/*
 * Describes one odds market, with its id, status and inplay text, an update time, and a list of
 * OddsItem rows each keyed by selectionId, all filled by Gson.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchOddItem {

   /**
    * inplay is text rather than a boolean, so comparisons must match the exact string the JSON
    * sends.
    */
   @SerializedName("inplay")
   private String inplay;
    @SerializedName("status")
    private String status;
    @SerializedName("odds")
    private List<OddsItem> odds;
    /**
     * JSON "market_id" maps to marketId, and a missing "lastUpdatedTime" reads as 0.
     */
    @SerializedName("market_id")
    private String marketId;
    @SerializedName("lastUpdatedTime")
    private long lastUpdatedTime;

    public String getInplay() {
        return inplay;
    }

    public void setInplay(String inplay) {
        this.inplay = inplay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOdds(List<OddsItem> odds) {
        this.odds = odds;
    }

    public List<OddsItem> getOdds() {
        return odds;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketId() {
        return marketId;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
