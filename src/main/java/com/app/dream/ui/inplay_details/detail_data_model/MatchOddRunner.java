/*
 * Holds one runner of a MatchOdd market as Gson reads it: runner name, selectionId, slug, back and
 * lay price and size, stake and profit limits, a profit_loss text, the suspended, ballrunning and
 * status_api int flags, and a nested MetaDataModel object. Gson calls the no-argument constructor
 * before filling fields, so any default set there or in a field initializer remains whenever its
 * key is missing. Prices, sizes and limits stay as String and need parsing before any arithmetic.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.app.dream.ui.inplay_details.detail_odds_model.MetaDataModel;
import com.google.gson.annotations.SerializedName;

public class MatchOddRunner{

	@SerializedName("eventId")
	private String eventId;

	@SerializedName("runnerName")
	private String runnerName;

	@SerializedName("minStack")
	private String minStack;

	@SerializedName("maxStack")
	private String maxStack;

	@SerializedName("maxProfitLimit")
	private String maxProfitLimit;


	@SerializedName("status_api")
	private int status_api;


	@SerializedName("sportId")
	private String sportId;

	@SerializedName("marketId")
	private String marketId;

	/**
	 * mType repeats the field of the same name in BookmakerRunner and FancyList, read from the
	 * same "mType" key.
	 */
	@SerializedName("mType")
	private String mType;

	@SerializedName("backprice")
	private String backprice;

	@SerializedName("backsize")
	private String backsize;

	@SerializedName("layprice")
	private String layprice;

	@SerializedName("laysize")
	private String laysize;

	@SerializedName("ballrunning")
	private int ballrunning;

	@SerializedName("suspended")
	private int suspended;

	/**
	 * The key here is "profit_loss", while BookmakerRunner and NumbersItem read "profitloss", so
	 * code that handles several of these types must use each class's own getter.
	 */
	@SerializedName("profit_loss")
	private String profit_loss;

	/**
	 * selectionId is a String; matching it against ids held as numbers elsewhere requires parsing
	 * or comparing text.
	 */
	@SerializedName("selectionId")
	private String selectionId;

	@SerializedName("slug")
	private String slug;

	/**
	 * metaData is null when the key is absent or JSON null; otherwise Gson builds the nested
	 * MetaDataModel with its own field mapping.
	 */
	@SerializedName("metaData")
	private MetaDataModel metaData;

	/**
	 * Keeping an explicit no-argument constructor matters: if it were removed while another
	 * constructor was added, Gson would create instances without running any constructor or field
	 * initializers.
	 */
	public MatchOddRunner() {
	}

	public int getBallrunning() {
		return ballrunning;
	}

	public void setBallrunning(int ballrunning) {
		this.ballrunning = ballrunning;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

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

	public int getSuspended() {
		return suspended;
	}

	public void setSuspended(int suspended) {
		this.suspended = suspended;
	}

	public String getSelectionId() {
		return selectionId;
	}

	public void setSelectionId(String selectionId) {
		this.selectionId = selectionId;
	}

	public String getRunnerName() {
		return runnerName;
	}

	public void setRunnerName(String runnerName) {
		this.runnerName = runnerName;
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

	public String getProfit_loss() {
		return profit_loss;
	}

	public void setProfit_loss(String profit_loss) {
		this.profit_loss = profit_loss;
	}

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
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

	public MetaDataModel getMetaData() {
		return metaData;
	}

	public void setMetaData(MetaDataModel metaData) {
		this.metaData = metaData;
	}
}
