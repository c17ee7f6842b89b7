/*
 * Gson wrapper whose one field holds the response's "items" object, or null when that key is
 * absent.
 */
package com.app.dream.ui.my_market.odds_model;

import com.google.gson.annotations.SerializedName;

public class MarketOddsData
{
    public MarketOddsItems getItems()
    {
        return items;
    }

    public void setItems( MarketOddsItems items )
    {
        this.items = items;
    }

    @SerializedName("items")
    private MarketOddsItems items;
}
