/*
 * Gson model for one market entry: each field takes the JSON key named in its annotation, and the
 * nested "data" object is parsed as KhadoMData. Stake, profit and difference values are kept as
 * strings, so any comparison or arithmetic needs the caller to parse them first; only sportId and
 * betDelay are ints. Keys missing from the JSON leave the reference fields null and the two ints
 * at 0. Setters store whatever they are given without checks, so the object only carries what the
 * server or a caller supplies.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model;

import com.google.gson.annotations.SerializedName;

public class KhadoItem {

	/**
	 * Nested payload; null when the "data" key is absent or sent as null.
	 */
	@SerializedName("data")
	private KhadoMData data;

	@SerializedName("ballRunning")
	private String ballRunning;

	@SerializedName("market_id")
	private String marketId;

	@SerializedName("is_book")
	private String isBook;

	@SerializedName("title")
	private String title;

	@SerializedName("maxStack")
	private String maxStack;

	@SerializedName("suspended")
	private String suspended;

	/**
	 * A missing "sportId" key leaves 0, which looks the same as an explicit 0.
	 */
	@SerializedName("sportId")
	private int sportId;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("maxProfit")
	private String maxProfit;

	@SerializedName("maxProfitLimit")
	private String maxProfitLimit;

	/**
	 * Only this item model carries "difference"; it is text like the stake limits, so it needs
	 * parsing before use as a number.
	 */
	@SerializedName("difference")
	private String difference;

	@SerializedName("betDelay")
	private int betDelay;

	@SerializedName("id")
	private String id;

	@SerializedName("minStack")
	private String minStack;

	@SerializedName("slug")
	private String slug;

	/**
	 * Typed String here, unlike the Object "info" in FancyItem and Fancy3Item, so a JSON object or
	 * array under this key would make Gson parsing fail.
	 */
	@SerializedName("info")
	private String info;

	@SerializedName("is_favorite")
	private String isFavorite;

	public void setIsFavorite(String isFavorite){
		this.isFavorite = isFavorite;
	}

	public String getIsFavorite(){
		return isFavorite;
	}

	public void setData(KhadoMData data){
		this.data = data;
	}

	public KhadoMData getData(){
		return data;
	}

	public void setBallRunning(String ballRunning){
		this.ballRunning = ballRunning;
	}

	public String getBallRunning(){
		return ballRunning;
	}

	public void setMarketId(String marketId){
		this.marketId = marketId;
	}

	public String getMarketId(){
		return marketId;
	}

	public void setIsBook(String isBook){
		this.isBook = isBook;
	}

	public String getIsBook(){
		return isBook;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setMaxStack(String maxStack){
		this.maxStack = maxStack;
	}

	public String getMaxStack(){
		return maxStack;
	}

	public void setSuspended(String suspended){
		this.suspended = suspended;
	}

	public String getSuspended(){
		return suspended;
	}

	public void setSportId(int sportId){
		this.sportId = sportId;
	}

	public int getSportId(){
		return sportId;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setMaxProfit(String maxProfit){
		this.maxProfit = maxProfit;
	}

	public String getMaxProfit(){
		return maxProfit;
	}

	public void setMaxProfitLimit(String maxProfitLimit){
		this.maxProfitLimit = maxProfitLimit;
	}

	public String getMaxProfitLimit(){
		return maxProfitLimit;
	}

	public void setDifference(String difference){
		this.difference = difference;
	}

	public String getDifference(){
		return difference;
	}

	public void setBetDelay(int betDelay){
		this.betDelay = betDelay;
	}

	public int getBetDelay(){
		return betDelay;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setMinStack(String minStack){
		this.minStack = minStack;
	}

	public String getMinStack(){
		return minStack;
	}

	public void setSlug(String slug){
		this.slug = slug;
	}

	public String getSlug(){
		return slug;
	}

	public void setInfo(String info){
		this.info = info;
	}

	public String getInfo(){
		return info;
	}
}
