/*
 * Groups the market lists of an election odds response, each bound by Gson to its JSON key:
 * match_odd, bookmaker, fancy, fancy2 and fancy3. The lists start as null and remain null when a
 * key is absent, so callers must check before iterating. An empty JSON array gives an empty list
 * instead.
 */
package com.app.dream.ui.inplay_details.election.election_odds_model;

import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionOddsItems {

    /**
     * match_odd is read as List<Object>, so Gson fills it with generic values (maps, lists,
     * strings, doubles, booleans) rather than typed items.
     */
    @SerializedName("match_odd")
    @Expose
    private List<Object> matchOdd = null;

    /**
     * The bookmaker key is stored in matchOdd2, so getMatchOdd2 and setMatchOdd2 are the accessors
     * for the bookmaker list.
     */
    @SerializedName("bookmaker")
    @Expose
    private List<BookmakerItem> matchOdd2 = null;

    @SerializedName("fancy")
    @Expose
    private List<FancyItem> fancy = null;

    @SerializedName("fancy3")
    @Expose
    private List<FancyItem> fancy3 = null;

    @SerializedName("fancy2")
    @Expose
    private List<FancyItem> fancy2 = null;

    public List<Object> getMatchOdd() {
        return matchOdd;
    }

    public void setMatchOdd(List<Object> matchOdd) {
        this.matchOdd = matchOdd;
    }

    public List<BookmakerItem> getMatchOdd2() {
        return matchOdd2;
    }

    public void setMatchOdd2(List<BookmakerItem> matchOdd2) {
        this.matchOdd2 = matchOdd2;
    }

    public List<FancyItem> getFancy() {
        return fancy;
    }

    public void setFancy(List<FancyItem> fancy) {
        this.fancy = fancy;
    }

    public List<FancyItem> getFancy2() {
        return fancy2;
    }

    public void setFancy2(List<FancyItem> fancy2) {
        this.fancy2 = fancy2;
    }

    public List<FancyItem> getFancy3() {
        return fancy3;
    }

    public void setFancy3(List<FancyItem> fancy3) {
        this.fancy3 = fancy3;
    }
}
