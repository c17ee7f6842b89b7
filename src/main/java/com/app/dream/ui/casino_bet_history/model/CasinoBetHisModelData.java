/*
 * Holds the reply's "items" array; it is null, not an empty list, when the key is absent.
 */
package com.app.dream.ui.casino_bet_history.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of CasinoBetHisModel.
 */
public class CasinoBetHisModelData {
    @SerializedName("items")
    private List<CasinoBetHisModelItem> items;

    public List<CasinoBetHisModelItem> getItems() {
        return items;
    }
}
