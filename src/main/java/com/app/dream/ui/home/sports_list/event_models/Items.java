/*
 * Gson model for a response object that holds one List<EventItemList> per JSON key, such as
 * cricket, tennis or matka. It also holds five IsEventBlock objects, for teenpatti, cricket,
 * football, election and tennis. Each field is bound to its JSON key through @SerializedName. The
 * class has no logic: its getters and setters read and write the fields directly.
 */
package com.app.dream.ui.home.sports_list.event_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {
    @Expose
    @SerializedName("teenpatti")
    private List<EventItemList> teenpatti = null;
    /**
     * Gson leaves a list null when its key is absent or null in the JSON, so callers must
     * null-check each getter result before iterating. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("cricket")
    private List<EventItemList> cricket;
    @SerializedName("election")
    private List<EventItemList> election;
    @SerializedName("football")
    private List<EventItemList> football;
    @SerializedName("basketball")
    private List<EventItemList> basketball;
    @SerializedName("tennis")
    private List<EventItemList> tennis;
    @SerializedName("binary")
    private List<EventItemList> binary;
    @SerializedName("volleyball")
    private List<EventItemList> volleyball;
    @SerializedName("dart")
    private List<EventItemList> dart;
    @SerializedName("table_tennis")
    private List<EventItemList> table_tennis;
    @SerializedName("badminton")
    private List<EventItemList> badminton;
    @SerializedName("kabaddi")
    private List<EventItemList> kabaddi;
    @SerializedName("boxing")
    private List<EventItemList> boxing;
    @SerializedName("cricket_casino")
    private List<EventItemList> cricket_casino;
    @SerializedName("jackpot")
    private List<EventItemList> jackpot;
    @SerializedName("matka")
    private List<EventItemList> matka;
    @SerializedName("horse_racing")
    private List<EventItemList> horse_racing;
    /**
     * Block objects exist only for these five keys; the other lists have no matching block field.
     */
    @Expose
    @SerializedName("isTeenPattiBlock")
    private IsEventBlock isTeenPattiBlock;
    @Expose
    @SerializedName("isCricketBlock")
    private IsEventBlock isCricketBlock;
    @Expose
    @SerializedName("isFootballBlock")
    private IsEventBlock isFootballBlock;
    @Expose
    @SerializedName("isElectionBlock")
    private IsEventBlock isElectionBlock;
    @Expose
    @SerializedName("isTennisBlock")
    private IsEventBlock isTennisBlock;

    /**
     * Getters return the stored list itself, not a copy. Adding or removing items through it
     * changes this model for everyone holding the reference.
     */
    public List<EventItemList> getCricket() {
        return cricket;
    }

    /**
     * Setters store the given reference as is, including null.
     */
    public void setCricket(List<EventItemList> cricket) {
        this.cricket = cricket;
    }

    public List<EventItemList> getJackpot() {
        return jackpot;
    }

    public void setJackpot(List<EventItemList> jackpot) {
        this.jackpot = jackpot;
    }

    public List<EventItemList> getFootball() {
        return football;
    }

    public void setFootball(List<EventItemList> football) {
        this.football = football;
    }

    public List<EventItemList> getElection() {
        return election;
    }

    public void setElection(List<EventItemList> election) {
        this.election = election;
    }

    public List<EventItemList> getTennis() {
        return tennis;
    }

    public void setTennis(List<EventItemList> tennis) {
        this.tennis = tennis;
    }

    public List<EventItemList> getTeenpatti() {
        return teenpatti;
    }

    public void setTeenpatti(List<EventItemList> teenpatti) {
        this.teenpatti = teenpatti;
    }

    public IsEventBlock getIsTeenPattiBlock() {
        return isTeenPattiBlock;
    }

    public void setIsTeenPattiBlock(IsEventBlock isTeenPattiBlock) {
        this.isTeenPattiBlock = isTeenPattiBlock;
    }

    public IsEventBlock getIsCricketBlock() {
        return isCricketBlock;
    }

    public void setIsCricketBlock(IsEventBlock isCricketBlock) {
        this.isCricketBlock = isCricketBlock;
    }

    public IsEventBlock getIsFootballBlock() {
        return isFootballBlock;
    }

    public void setIsFootballBlock(IsEventBlock isFootballBlock) {
        this.isFootballBlock = isFootballBlock;
    }

    public IsEventBlock getIsElectionBlock() {
        return isElectionBlock;
    }

    public void setIsElectionBlock(IsEventBlock isElectionBlock) {
        this.isElectionBlock = isElectionBlock;
    }

    public IsEventBlock getIsTennisBlock() {
        return isTennisBlock;
    }

    public void setIsTennisBlock(IsEventBlock isTennisBlock) {
        this.isTennisBlock = isTennisBlock;
    }

    public List<EventItemList> getBinary() {
        return binary;
    }

    public void setBinary(List<EventItemList> binary) {
        this.binary = binary;
    }

    public List<EventItemList> getVolleyball() {
        return volleyball;
    }

    public void setVolleyball(List<EventItemList> volleyball) {
        this.volleyball = volleyball;
    }

    public List<EventItemList> getBasketball() {
        return basketball;
    }

    public void setBasketball(List<EventItemList> basketball) {
        this.basketball = basketball;
    }

    public List<EventItemList> getDart() {
        return dart;
    }

    public void setDart(List<EventItemList> dart) {
        this.dart = dart;
    }

    /**
     * Accessors for keys that contain underscores, such as table_tennis, cricket_casino and
     * horse_racing, keep the underscore so that the names match the JSON keys.
     */
    public List<EventItemList> getTable_tennis() {
        return table_tennis;
    }

    public void setTable_tennis(List<EventItemList> table_tennis) {
        this.table_tennis = table_tennis;
    }

    public List<EventItemList> getBadminton() {
        return badminton;
    }

    public void setBadminton(List<EventItemList> badminton) {
        this.badminton = badminton;
    }

    public List<EventItemList> getKabaddi() {
        return kabaddi;
    }

    public void setKabaddi(List<EventItemList> kabaddi) {
        this.kabaddi = kabaddi;
    }

    public List<EventItemList> getBoxing() {
        return boxing;
    }

    public void setBoxing(List<EventItemList> boxing) {
        this.boxing = boxing;
    }

    public List<EventItemList> getCricket_casino() {
        return cricket_casino;
    }

    public void setCricket_casino(List<EventItemList> cricket_casino) {
        this.cricket_casino = cricket_casino;
    }

    public List<EventItemList> getMatka() {
        return matka;
    }

    public void setMatka(List<EventItemList> matka) {
        this.matka = matka;
    }

    public List<EventItemList> getHorse_racing() {
        return horse_racing;
    }

    public void setHorse_racing(List<EventItemList> horse_racing) {
        this.horse_racing = horse_racing;
    }
}
