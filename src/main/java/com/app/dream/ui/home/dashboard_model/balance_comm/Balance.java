/*
 * Gson model of a wallet summary with four values read from the keys mywallet, expose, balance and
 * updated_time. Every value, including the amounts, is kept as text, so callers parse it
 * themselves. A missing key leaves its field null.
 */
package com.app.dream.ui.home.dashboard_model.balance_comm;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("mywallet")
    private String mywallet;
    @SerializedName("expose")
    private String expose;
    @SerializedName("balance")
    private String balance;
    @SerializedName("updated_time")
    private String updated_time;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setMywallet(String mywallet) {
        this.mywallet = mywallet;
    }

    public String getMywallet() {
        return mywallet;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public String getExpose() {
        return expose;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
