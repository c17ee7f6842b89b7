/*
 * Gson maps one bet of a settled market; every field is kept as text except _id, which is read
 * into an MU_Id object.
 */
package com.app.dream.ui.profit_loss.bets_model;

import com.app.dream.ui.inplay_details.unmatched_list.MU_Id;
import com.google.gson.annotations.SerializedName;

/**
 * One bet of a settled market.
 */
public class BetsPLDataList {
    /**
     * Both "id" and "_id" are mapped, id as plain text and _id into MU_Id; each stays null when
     * its key is absent from the JSON.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("_id")
    private MU_Id idMU_Id;
    @SerializedName("description")
    private String description;
    @SerializedName("bType")
    private String bType;
    @SerializedName("mType")
    private String mType;
    /**
     * Price, rate, size, win and loss are kept as strings, so callers that total or compare them
     * must parse them and handle null or non-numeric text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("rate")
    private String rate;
    @SerializedName("size")
    private String size;
    @SerializedName("win")
    private String win;
    @SerializedName("loss")
    private String loss;
    @SerializedName("result")
    private String result;
    /**
     * The creation time is kept as the raw text of the reply; no date parsing or time zone
     * handling happens here.
     */
    @SerializedName("created_on")
    private String created_on;

    public String getId() {
        return id;
    }

    public MU_Id getIdMU_Id() {
        return idMU_Id;
    }

    public String getDescription() {
        return description;
    }

    public String getbType() {
        return bType;
    }

    public String getmType() {
        return mType;
    }

    public String getPrice() {
        return price;
    }

    public String getRate() {
        return rate;
    }

    public String getSize() {
        return size;
    }

    public String getWin() {
        return win;
    }

    public String getLoss() {
        return loss;
    }

    public String getResult() {
        return result;
    }

    public String getCreated_on() {
        return created_on;
    }
}
