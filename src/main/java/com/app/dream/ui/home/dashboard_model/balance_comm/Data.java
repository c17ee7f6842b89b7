/*
 * Gson model for a dashboard settings payload. It bundles casino rule texts, two operator
 * identifiers, a nested Balance, commentary text with a list of AnnounceModel entries, four timing
 * objects and an inactivity value. Nested JSON objects map into the Balance and timing classes,
 * and each timing class carries its own web and app numbers. No field here has @Expose, so a Gson
 * instance built to require that annotation would skip every one of them. The accessors only read
 * and write fields; nothing is validated or derived.
 */
package com.app.dream.ui.home.dashboard_model.balance_comm;

import com.app.dream.ui.home.dashboard_model.api_timing.BalanceRefreshTiming;
import com.app.dream.ui.home.dashboard_model.api_timing.EventDetailTiming;
import com.app.dream.ui.home.dashboard_model.api_timing.EventListTiming;
import com.app.dream.ui.home.dashboard_model.api_timing.OddsTiming;
import com.app.dream.ui.home.sports_list.sports_tabs.AnnounceModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("casino_rules_dlr")
    private String casino_rules_dlr;
    @SerializedName("casino_rules_inr")
    private String casino_rules_inr;
    @SerializedName("casino_rules")
    private String casino_rules;


    /**
     * The two operator identifiers are kept as strings and are read from separate keys, so each
     * may be null on its own.
     */
    @SerializedName("teenpatti_operatorId")
    private String teenpatti_operatorId;

    @SerializedName("teenpatti2_operatorId")
    private String teenpatti2_operatorId;

    /**
     * The nested wallet object maps to Balance, whose amounts are strings rather than numbers.
     */
    @SerializedName("balance")
    private Balance balance;
    @SerializedName("globalCommentary")
    private String globalCommentary;
    /**
     * This list stays null, not empty, when the key is absent, so callers must check for null
     * before iterating.
     */
    @SerializedName("globalCommentaryList")
    private List<AnnounceModel> globalCommentaryList;
    /**
     * Each of the four timing objects holds separate web and app values. Any of them stays null
     * when its key is missing, so check the object itself before calling its getters.
     */
    @SerializedName("eventListTiming")
    private EventListTiming eventListTiming;
    @SerializedName("eventDetailTiming")
    private EventDetailTiming eventDetailTiming;
    @SerializedName("oddsTiming")
    private OddsTiming oddsTiming;
    @SerializedName("balanceRefreshTiming")
    private BalanceRefreshTiming balanceRefreshTiming;
    /**
     * This is a primitive long, so a missing key leaves it at 0 rather than null. A reading of 0
     * therefore cannot be told apart from an absent value.
     */
    @SerializedName("userInactiveTime")
    private long userInactiveTime;

    public String getCasino_rules_dlr() {
        return casino_rules_dlr;
    }

    public void setCasino_rules_dlr(String casino_rules_dlr) {
        this.casino_rules_dlr = casino_rules_dlr;
    }

    public String getCasino_rules_inr() {
        return casino_rules_inr;
    }

    public void setCasino_rules_inr(String casino_rules_inr) {
        this.casino_rules_inr = casino_rules_inr;
    }

    public String getCasino_rules() {
        return casino_rules;
    }

    public void setCasino_rules(String casino_rules) {
        this.casino_rules = casino_rules;
    }


    public String getTeenpatti2_operatorId() {
        return teenpatti2_operatorId;
    }

    public void setTeenpatti2_operatorId(String teenpatti2_operatorId) {
        this.teenpatti2_operatorId = teenpatti2_operatorId;
    }

    public String getTeenpatti_operatorId() {
        return teenpatti_operatorId;
    }

    public void setTeenpatti_operatorId(String teenpatti_operatorId) {
        this.teenpatti_operatorId = teenpatti_operatorId;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setGlobalCommentary(String globalCommentary) {
        this.globalCommentary = globalCommentary;
    }

    public String getGlobalCommentary() {
        return globalCommentary;
    }

    public EventListTiming getEventListTiming() {
        return eventListTiming;
    }

    public void setEventListTiming(EventListTiming eventListTiming) {
        this.eventListTiming = eventListTiming;
    }

    public EventDetailTiming getEventDetailTiming() {
        return eventDetailTiming;
    }

    public void setEventDetailTiming(EventDetailTiming eventDetailTiming) {
        this.eventDetailTiming = eventDetailTiming;
    }

    public OddsTiming getOddsTiming() {
        return oddsTiming;
    }

    public void setOddsTiming(OddsTiming oddsTiming) {
        this.oddsTiming = oddsTiming;
    }

    public BalanceRefreshTiming getBalanceRefreshTiming() {
        return balanceRefreshTiming;
    }

    public void setBalanceRefreshTiming(BalanceRefreshTiming balanceRefreshTiming) {
        this.balanceRefreshTiming = balanceRefreshTiming;
    }

    public List<AnnounceModel> getGlobalCommentaryList() {
        return globalCommentaryList;
    }

    public void setGlobalCommentaryList(List<AnnounceModel> globalCommentaryList) {
        this.globalCommentaryList = globalCommentaryList;
    }

    public long getUserInactiveTime() {
        return userInactiveTime;
    }

    public void setUserInactiveTime(long userInactiveTime) {
        this.userInactiveTime = userInactiveTime;
    }
}
