/*
 * Gson model for one profit/loss entry of a market runner, holding the market id, runner name,
 * selection id and amount read from the matching JSON keys.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model;

import com.google.gson.annotations.SerializedName;

public class EventPL {

    @SerializedName("marketId")
    private String marketId;
    @SerializedName("runner")
    private String runner;
    @SerializedName("secId")
    private String secId;
    /**
     * Stored as a String exactly as received, so callers must parse it before doing arithmetic.
     * Gson leaves it null when the key is missing.
     */
    @SerializedName("profit_loss")
    private String profit_loss;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getProfit_loss() {
        return profit_loss;
    }

    public void setProfit_loss(String profit_loss) {
        this.profit_loss = profit_loss;
    }
}
