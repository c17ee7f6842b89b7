/*
 * Gson container for profit/loss entries grouped by market type, with one list of EventPL per JSON
 * key such as bookmaker, match_odd, winner or super_over. Each list is read straight from the
 * response and returned by its getter unchanged, with no merging between groups.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PLData {

    /**
     * Each field is filled only when its key appears in the JSON. A missing key leaves the list
     * null, so callers must check for null before iterating.
     */
    @SerializedName("bookmaker")
    private List<EventPL> bookmaker;
    @SerializedName("match_odd")
    private List<EventPL> match_odd;
    @SerializedName("completed_match")
    private List<EventPL> completed_match;
    @SerializedName("tied_match")
    private List<EventPL> tied_match;
    @SerializedName("virtual_cricket")
    private List<EventPL> virtual_cricket;
    @SerializedName("winner")
    private List<EventPL> winner;
    @SerializedName("goals")
    private List<EventPL> goals;
    @SerializedName("set_market")
    private List<EventPL> set_market;
    @SerializedName("matka")
    private List<EventPL> matka;
    /**
     * bookmaker2 is a list separate from bookmaker and is read from its own key.
     */
    @SerializedName("bookmaker2")
    private List<EventPL> bookmaker2;

    @SerializedName("super_over")
    private List<EventPL> super_over;

    /**
     * Getters return the stored list itself, not a copy, so changes made by a caller show up in
     * this object.
     */
    public List<EventPL> getBookmaker() {
        return bookmaker;
    }

    /**
     * Setters store the given list reference as is, and null is accepted.
     */
    public void setBookmaker(List<EventPL> bookmaker) {
        this.bookmaker = bookmaker;
    }

    public List<EventPL> getMatch_odd() {
        return match_odd;
    }

    public void setMatch_odd(List<EventPL> match_odd) {
        this.match_odd = match_odd;
    }

    public List<EventPL> getCompleted_match() {
        return completed_match;
    }

    public void setCompleted_match(List<EventPL> completed_match) {
        this.completed_match = completed_match;
    }

    public List<EventPL> getTied_match() {
        return tied_match;
    }

    public void setTied_match(List<EventPL> tied_match) {
        this.tied_match = tied_match;
    }

    public List<EventPL> getVirtual_cricket() {
        return virtual_cricket;
    }

    public void setVirtual_cricket(List<EventPL> virtual_cricket) {
        this.virtual_cricket = virtual_cricket;
    }

    public List<EventPL> getWinner() {
        return winner;
    }

    public void setWinner(List<EventPL> winner) {
        this.winner = winner;
    }

    public List<EventPL> getGoals() {
        return goals;
    }

    public void setGoals(List<EventPL> goals) {
        this.goals = goals;
    }

    public List<EventPL> getSet_market() {
        return set_market;
    }

    public void setSet_market(List<EventPL> set_market) {
        this.set_market = set_market;
    }

    public List<EventPL> getMatka() {
        return matka;
    }

    public void setMatka(List<EventPL> matka) {
        this.matka = matka;
    }

    public List<EventPL> getBookmaker2() {
        return bookmaker2;
    }

    public void setBookmaker2(List<EventPL> bookmaker2) {
        this.bookmaker2 = bookmaker2;
    }

    public List<EventPL> getSuper_over() {
        return super_over;
    }

    public void setSuper_over(List<EventPL> super_over) {
        this.super_over = super_over;
    }
}
