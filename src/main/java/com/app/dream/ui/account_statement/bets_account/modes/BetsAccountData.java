/*
 * Gson model of one entry in the bet list reply. Gson fills it from the annotated JSON keys, and
 * callers read it through getters only. There are no setters, so its values stay as parsed.
 */
package com.app.dream.ui.account_statement.bets_account.modes;

import com.app.dream.ui.inplay_details.unmatched_list.MU_Id;
import com.google.gson.annotations.SerializedName;

/**
 * One bet row of the account bet list.
 */
public class BetsAccountData {
    /**
     * The JSON key "_id" is read into an MU_Id object rather than a plain string.
     */
    @SerializedName("_id")
    private MU_Id mu_ID;
    @SerializedName("description")
    private String description;
    @SerializedName("bType")
    private String bType;
    @SerializedName("rate")
    private String rate;
    /**
     * Numeric-looking values such as price, size and profitLoss are kept as strings, so callers
     * must parse them before doing arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("size")
    private String size;
    @SerializedName("profitLoss")
    private String profitLoss;
    @SerializedName("result")
    private String result;
    @SerializedName("date")
    private String date;

    public MU_Id getMu_ID() {
        return mu_ID;
    }

    public String getDescription() {
        return description;
    }

    public String getbType() {
        return bType;
    }

    public String getRate() {
        return rate;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }
}
