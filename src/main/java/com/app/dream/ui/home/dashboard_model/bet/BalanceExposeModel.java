/*
 * Gson model with the same four JSON keys as the wallet summary in balance_comm (mywallet, expose,
 * balance, updated_time), all held as strings. Unlike that class, every field carries @Expose. The
 * updated_time key maps to the camel-case field updatedTime, so its accessors are getUpdatedTime
 * and setUpdatedTime.
 */
package com.app.dream.ui.home.dashboard_model.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceExposeModel {

    @Expose
    @SerializedName("mywallet")
    private String mywallet;
    @Expose
    @SerializedName("expose")
    private String expose;
    @Expose
    @SerializedName("balance")

    private String balance;
    @Expose
    @SerializedName("updated_time")
    private String updatedTime;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public String getMywallet() {
        return mywallet;
    }

    public void setMywallet(String mywallet) {
        this.mywallet = mywallet;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
