/*
 * Gson model of the bet list reply: integer status and code plus a list of BetsAccountData rows. A
 * key missing from the JSON leaves its field at 0 or null.
 */
package com.app.dream.ui.account_statement.bets_account.modes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the account bet list call.
 */
public class BetsAccountModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<BetsAccountData> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<BetsAccountData> getData() {
        return data;
    }
}
