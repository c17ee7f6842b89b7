/*
 * Gson model of the statement reply: integer status and code plus a list of AccountData rows.
 * getData returns null when the reply has no data key.
 */
package com.app.dream.ui.account_statement.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the account statement call.
 */
public class AccountStatementModel {
    @SerializedName("status")
    private int status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<AccountData> data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<AccountData> getData() {
        return data;
    }
}
