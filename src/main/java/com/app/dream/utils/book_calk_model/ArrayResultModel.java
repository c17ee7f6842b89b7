/*
 * Holds a Gson-parsed result made of a list of BetArray1Model entries and one integer total, both
 * read and written through plain accessors.
 */
package com.app.dream.utils.book_calk_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrayResultModel {

    /**
     * Stays null when the JSON has no exposearray key, so callers must check before iterating.
     */
    @SerializedName("exposearray")
    private List<BetArray1Model> exposearray;

    @SerializedName("finalexpose")
    private int finalexpose;

    public List<BetArray1Model> getExposearray() {
        return exposearray;
    }

    public void setExposearray(List<BetArray1Model> exposearray) {
        this.exposearray = exposearray;
    }

    public int getFinalexpose() {
        return finalexpose;
    }

    public void setFinalexpose(int finalexpose) {
        this.finalexpose = finalexpose;
    }
}
