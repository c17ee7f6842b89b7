/*
 * Gathers each market list that one detail response carries, keyed by JSON names such as
 * match_odd, bookmaker and fancy, and Gson parses each into a list of one of the sibling model
 * types. Three shapes are reused: MatchOddItem for match_odd, completed_match and tied_match;
 * BookmakerItem for bookmaker, bookmaker2 and virtual_cricket; FancyItem for binary, fancy2,
 * meter, fancy3, khado, ballbyball and oddeven. Only fancy uses FancyLiveOdds. A list whose key is
 * missing stays null rather than empty, so each getter's result needs a null check before
 * iteration.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {
    @SerializedName("match_odd")
    private List<MatchOddItem> matchOdd;
    /**
     * bookmaker and bookmaker2 share BookmakerItem, so the same reading code can handle either
     * list; only the JSON key tells them apart.
     */
    @SerializedName("bookmaker")
    private List<BookmakerItem> bookmaker;
    @SerializedName("bookmaker2")
    private List<BookmakerItem> bookmaker2;
    @SerializedName("binary")
    private List<FancyItem> binary;

    @SerializedName("virtual_cricket")
    private List<BookmakerItem> virtual_cricket;

    @SerializedName("fancy2")
    private List<FancyItem> fancy2;
    /**
     * Unlike fancy2 and fancy3, this "fancy" list holds FancyLiveOdds with a nested data object
     * rather than FancyItem, so code that treats all fancy lists alike will not compile against
     * this getter.
     */
    @SerializedName("fancy")
    private List<FancyLiveOdds> fancy;

    @SerializedName("meter")
    private List<FancyItem> meter;

    @SerializedName("fancy3")
    private List<FancyItem> fancy3;
    @SerializedName("khado")
    private List<FancyItem> khado;

    @SerializedName("ballbyball")
    private List<FancyItem> ballbyball;

    /**
     * completed_match and tied_match reuse MatchOddItem, so each entry carries its own odds list
     * and status, just like match_odd.
     */
    @SerializedName("completed_match")
    private List<MatchOddItem> completed_match;
    @SerializedName("tied_match")
    private List<MatchOddItem> tied_match;

    @SerializedName("oddeven")
    private List<FancyItem> oddeven;

    public List<FancyItem> getMeter() {
        return meter;
    }

    public void setMeter(List<FancyItem> meter) {
        this.meter = meter;
    }

    public List<FancyItem> getFancy2() {
        return fancy2;
    }

    public void setFancy2(List<FancyItem> fancy2) {
        this.fancy2 = fancy2;
    }

    public List<FancyLiveOdds> getFancy() {
        return fancy;
    }

    public void setFancy(List<FancyLiveOdds> fancy) {
        this.fancy = fancy;
    }

    public List<BookmakerItem> getBookmaker() {
        return bookmaker;
    }

    public void setBookmaker(List<BookmakerItem> bookmaker) {
        this.bookmaker = bookmaker;
    }

    public List<FancyItem> getFancy3() {
        return fancy3;
    }

    public void setFancy3(List<FancyItem> fancy3) {
        this.fancy3 = fancy3;
    }

    public List<MatchOddItem> getMatchOdd() {
        return matchOdd;
    }

    public void setMatchOdd(List<MatchOddItem> matchOdd) {
        this.matchOdd = matchOdd;
    }

    public List<FancyItem> getBallbyball() {
        return ballbyball;
    }

    public void setBallbyball(List<FancyItem> ballbyball) {
        this.ballbyball = ballbyball;
    }

    public List<FancyItem> getKhado() {
        return khado;
    }

    public void setKhado(List<FancyItem> khado) {
        this.khado = khado;
    }

    public List<MatchOddItem> getCompleted_match() {
        return completed_match;
    }

    public void setCompleted_match(List<MatchOddItem> completed_match) {
        this.completed_match = completed_match;
    }

    public List<MatchOddItem> getTied_match() {
        return tied_match;
    }

    public void setTied_match(List<MatchOddItem> tied_match) {
        this.tied_match = tied_match;
    }

    public List<BookmakerItem> getVirtual_cricket() {
        return virtual_cricket;
    }

    public void setVirtual_cricket(List<BookmakerItem> virtual_cricket) {
        this.virtual_cricket = virtual_cricket;
    }

    public List<FancyItem> getOddeven() {
        return oddeven;
    }

    public void setOddeven(List<FancyItem> oddeven) {
        this.oddeven = oddeven;
    }

    public List<FancyItem> getBinary() {
        return binary;
    }

    public void setBinary(List<FancyItem> binary) {
        this.binary = binary;
    }

    public List<BookmakerItem> getBookmaker2() {
        return bookmaker2;
    }

    public void setBookmaker2(List<BookmakerItem> bookmaker2) {
        this.bookmaker2 = bookmaker2;
    }
}
