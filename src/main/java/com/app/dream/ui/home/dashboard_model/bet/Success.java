package com.app.dream.ui.home.dashboard_model.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a placed bet reply: the wallet after the bet.
 */
public class Success {
    /**
     * Null when the reply has no "balance" object, since Gson leaves absent fields unset.
     */
    @Expose
    @SerializedName("balance")
    private BalanceExposeModel balance;

    public BalanceExposeModel getBalance() {
        return balance;
    }
}
