/*
 * Gson mapping for the data block of the details reply. It holds the items object, a list of
 * market id strings and the bet list read from the "betList" key.
 */
package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BigJackpotData {

    @SerializedName("items")
    private Items items;

    /**
     * These lists stay null, not empty, when the reply omits their key.
     */
    @SerializedName("marketIdsArr")
    private List<String> marketIdsArr = null;

    @SerializedName("betList")
    private List<BetListJackpot> betListJackpot = null;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public List<String> getMarketIdsArr() {
        return marketIdsArr;
    }

    public void setMarketIdsArr(List<String> marketIdsArr) {
        this.marketIdsArr = marketIdsArr;
    }

    public List<BetListJackpot> getBetListJackpot() {
        return betListJackpot;
    }

    public void setBetListJackpot(List<BetListJackpot> betListJackpot) {
        this.betListJackpot = betListJackpot;
    }
}
