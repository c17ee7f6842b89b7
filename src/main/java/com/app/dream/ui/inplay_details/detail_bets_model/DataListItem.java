/*
 * Gson fills each field from the bet record by its SerializedName key, and the getters return the
 * values unchanged, with no parsing or checks.
 */
package com.app.dream.ui.inplay_details.detail_bets_model;

import com.app.dream.ui.inplay_details.unmatched_list.MU_Id;
import com.google.gson.annotations.SerializedName;

/**
 * One bet of the matched or unmatched list. Amounts stay strings as received; the lists grey
 * out rows with status 0.
 */
public class DataListItem {

    /**
     * The "_id" key holds an object; its id is sent to cancel an unmatched bet.
     */
    @SerializedName("_id")
    private MU_Id mu_Id;

    @SerializedName("mid")
    private String mid;

    @SerializedName("market")
    private String market;

    @SerializedName("runner")
    private String runner;

    @SerializedName("mType")
    private String mType;

    @SerializedName("bType")
    private String bType;

    /**
     * Like every String here, this is null when its key is absent, so a caller turning it into a
     * number must allow for that.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("size")
    private String size;

    @SerializedName("rate")
    private String rate;

    @SerializedName("win")
    private String win;

    @SerializedName("loss")
    private String loss;

    @SerializedName("difference")
    private String difference;

    /**
     * Gson leaves an int at 0 when its key is missing, so a record without status is treated like
     * status 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * The same rule applies here: an absent is_match reads as 0.
     */
    @SerializedName("is_match")
    private int is_match;

    /**
     * This is null when the reply has no "_id" object, so check it before reading its id.
     */
    public MU_Id getMu_Id() {
        return mu_Id;
    }

    public String getMid() {
        return mid;
    }

    public String getMarket() {
        return market;
    }

    public String getRunner() {
        return runner;
    }

    /**
     * Parsing follows the SerializedName keys, not these getter names, so renaming a getter leaves
     * Gson unaffected.
     */
    public String getmType() {
        return mType;
    }

    public String getbType() {
        return bType;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getRate() {
        return rate;
    }

    public String getWin() {
        return win;
    }

    public String getLoss() {
        return loss;
    }

    public String getDifference() {
        return difference;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_match() {
        return is_match;
    }
}
