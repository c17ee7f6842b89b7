/*
 * Gson model of one statement row, filled from the annotated JSON keys and exposed only through
 * getters.
 */
package com.app.dream.ui.account_statement.response;

import com.google.gson.annotations.SerializedName;

/**
 * One account statement row.
 */
public class AccountData {
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    /**
     * Unlike the other fields, status is an int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("amount")
    private String amount;
    @SerializedName("balance")
    private String balance;
    /**
     * created_on holds the raw text from the reply and is not parsed into a date.
     */
    @SerializedName("created_on")
    private String created_on;
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("sid")
    private String sid;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getSid() {
        return sid;
    }
}
