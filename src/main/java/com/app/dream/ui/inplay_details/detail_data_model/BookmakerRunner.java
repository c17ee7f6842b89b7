/*
 * Holds one runner row inside a Bookmaker market, filled by Gson: back and lay price and size,
 * per-runner stake and profit limits, profit-and-loss text, and the same suspended and ballrunning
 * int flags as its market. Prices, sizes and limits are kept as String, so any code that computes
 * with them must parse them and deal with null or non-numeric text itself. Each row repeats
 * sportId, marketId and eventId, so a row carries its own identifiers apart from the Bookmaker
 * that lists it.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

public class BookmakerRunner{

	/**
	 * Gson accepts either a JSON string or a JSON number for a String field and keeps the literal
	 * text, so "1.5" and 1.5 both arrive here as "1.5".
	 */
	@SerializedName("backprice")
	private String backprice;

	@SerializedName("backsize")
	private String backsize;

	@SerializedName("layprice")
	private String layprice;

	@SerializedName("laysize")
	private String laysize;

	/**
	 * status_api is an int, so a value Gson can't read as a whole number, such as 1.5, makes the
	 * whole parse fail instead of leaving this field at 0.
	 */
	@SerializedName("status_api")
	private int status_api;

	@SerializedName("sportId")
	private String sportId;

	@SerializedName("marketId")
	private String marketId;

	@SerializedName("eventId")
	private String eventId;

	/**
	 * Gson matches JSON keys to fields, not to accessors, so renaming the field or its
	 * getSec_id/setSec_id pair leaves parsing unchanged as long as the annotation stays "sec_id".
	 */
	@SerializedName("sec_id")
	private String sec_id;

	@SerializedName("runner")
	private String runner;

	@SerializedName("mType")
	private String mType;

	@SerializedName("suspended")
	private int suspended;

	@SerializedName("ballrunning")
	private int ballrunning;

	@SerializedName("minStack")
	private String minStack;

	@SerializedName("maxStack")
	private String maxStack;

	@SerializedName("maxProfitLimit")
	private String maxProfitLimit;

	/**
	 * is_profitloss is text, not an int flag, and nothing in this class ties it to profitloss;
	 * each may be present or null on its own.
	 */
	@SerializedName("is_profitloss")
	private String is_profitloss;

	@SerializedName("profitloss")
	private String profitloss;


	public String getSportId() {
		return sportId;
	}

	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getSec_id() {
		return sec_id;
	}

	public void setSec_id(String sec_id) {
		this.sec_id = sec_id;
	}

	public String getRunner() {
		return runner;
	}

	public void setRunner(String runner) {
		this.runner = runner;
	}

	/**
	 * The odd getmType/setmType names follow the field name mType; they play no part in which JSON
	 * key fills the field.
	 */
	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getProfitloss() {
		return profitloss;
	}

	public void setProfitloss(String profitloss) {
		this.profitloss = profitloss;
	}

	public String getIs_profitloss() {
		return is_profitloss;
	}

	public void setIs_profitloss(String is_profitloss) {
		this.is_profitloss = is_profitloss;
	}

	public int getSuspended() {
		return suspended;
	}

	public void setSuspended(int suspended) {
		this.suspended = suspended;
	}

	public int getBallrunning() {
		return ballrunning;
	}

	public void setBallrunning(int ballrunning) {
		this.ballrunning = ballrunning;
	}

	public String getMinStack() {
		return minStack;
	}

	public void setMinStack(String minStack) {
		this.minStack = minStack;
	}

	public String getMaxStack() {
		return maxStack;
	}

	public void setMaxStack(String maxStack) {
		this.maxStack = maxStack;
	}

	public String getMaxProfitLimit() {
		return maxProfitLimit;
	}

	public void setMaxProfitLimit(String maxProfitLimit) {
		this.maxProfitLimit = maxProfitLimit;
	}


	public String getBackprice() {
		return backprice;
	}

	public void setBackprice(String backprice) {
		this.backprice = backprice;
	}

	public String getBacksize() {
		return backsize;
	}

	public void setBacksize(String backsize) {
		this.backsize = backsize;
	}

	public String getLayprice() {
		return layprice;
	}

	public void setLayprice(String layprice) {
		this.layprice = layprice;
	}

	public String getLaysize() {
		return laysize;
	}

	public void setLaysize(String laysize) {
		this.laysize = laysize;
	}

	public int getStatus_api() {
		return status_api;
	}

	public void setStatus_api(int status_api) {
		this.status_api = status_api;
	}
}
