/*
 * Gson fills one row of the casino history. The adapter shows id, description, amount, type and
 * date, while bType, rate and price are carried but not read there. Amount and date stay strings
 * until the adapter formats them.
 */
package com.app.dream.ui.casino_bet_history.model;

import com.app.dream.ui.inplay_details.unmatched_list.MU_Id;
import com.google.gson.annotations.SerializedName;

/**
 * One casino bet row.
 */
public class CasinoBetHisModelItem {
    /**
     * Nested object, so the row's id is read as getIdMU_Id().getId().
     */
    @SerializedName("_id")
    private MU_Id idMU_Id;
    @SerializedName("description")
    private String description;
    @SerializedName("bType")
    private String bType;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private String amount;
    @SerializedName("rate")
    private String rate;
    @SerializedName("price")
    private String price;
    @SerializedName("date")
    private String date;

    public MU_Id getIdMU_Id() {
        return idMU_Id;
    }

    public String getDescription() {
        return description;
    }

    public String getbType() {
        return bType;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
