/*
 * Carries one Gson-parsed summary: integer counts and profit and loss totals, a type string and a
 * nested list of DataNewResultModel entries. Gson fills each field from the JSON key in its
 * annotation, and absent keys leave the ints at 0 and the references null.
 */
package com.app.dream.utils.book_calk_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataFancyResultModel {
    @SerializedName("count")
    private int count;

    @SerializedName("bType")
    private String bType;

    @SerializedName("profit")
    private int profit;

    @SerializedName("loss")
    private int loss;

    /**
     * These counters are ints, so a fractional or out-of-range JSON number makes Gson throw during
     * parsing rather than truncate.
     */
    @SerializedName("profitcount")
    private int profitcount;

    @SerializedName("losscount")
    private int losscount;

    /**
     * Null when the key is missing and empty only when the JSON sends an empty array, so callers
     * handle both.
     */
    @SerializedName("newarray")
    private List<DataNewResultModel> newarray;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public int getProfitcount() {
        return profitcount;
    }

    public void setProfitcount(int profitcount) {
        this.profitcount = profitcount;
    }

    public int getLosscount() {
        return losscount;
    }

    public void setLosscount(int losscount) {
        this.losscount = losscount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DataNewResultModel> getNewarray() {
        return newarray;
    }

    public void setNewarray(List<DataNewResultModel> newarray) {
        this.newarray = newarray;
    }


}
