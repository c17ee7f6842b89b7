/*
 * Top-level Gson mapping of the jackpot details reply, which the presenter reads for status, data,
 * code and update time.
 */
package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

public class BigJackpotDetails {
    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private BigJackpotData data;

    @SerializedName("updatedOn")
    private String updatedOn;

    /**
     * A primitive, so a missing key reads as 0; the presenter only checks it when status is not 1.
     */
    @SerializedName("code")
    private int code;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigJackpotData getData() {
        return data;
    }

    public void setData(BigJackpotData data) {
        this.data = data;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
