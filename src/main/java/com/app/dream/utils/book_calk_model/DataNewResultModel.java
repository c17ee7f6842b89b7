/*
 * Carries one exposure row as a plain Gson-mapped object: callers fill it through the setters and
 * read back only the exposure, and each field goes to and from JSON under the key in its
 * SerializedName.
 */
package com.app.dream.utils.book_calk_model;

import com.google.gson.annotations.SerializedName;

/**
 * Exposure of one bet at one run, built by AppUtilsComman.
 */
public class DataNewResultModel {
    @SerializedName("count")
    private int count;
    @SerializedName("price")
    private String price;
    @SerializedName("bType")
    private String bType;
    @SerializedName("totalbetcount")
    private int totalbetcount;
    /**
     * Kept as text rather than a number, so it reads back exactly as the caller set it.
     */
    @SerializedName("expose")
    private String expose;

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }

    public void setTotalbetcount(int totalbetcount) {
        this.totalbetcount = totalbetcount;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }
}
