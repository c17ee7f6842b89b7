/*
 * Gson model for one fancy market entry: each field takes the JSON key named on it, and the nested
 * "data" object is read as Data. It has the same keys and types as FancyItem, so either class can
 * parse the same JSON; unlike KhadoItem it has no "difference" field and types "info" as Object.
 * Stake and profit limits stay strings, while sportId and betDelay are ints that default to 0 when
 * their keys are absent. Setters and getters store and return values unchanged, with no
 * validation.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models;

import com.google.gson.annotations.SerializedName;

public class Fancy3Item{

	@SerializedName("data")
	private Data data;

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

	@SerializedName("sportId")
	private int sportId;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("maxProfit")
	private String maxProfit;

	@SerializedName("maxProfitLimit")
	private String maxProfitLimit;

	/**
	 * Whole number from "betDelay"; a missing key gives 0, the same as an explicit 0.
	 */
	@SerializedName("betDelay")
	private int betDelay;

	@SerializedName("id")
	private String id;

	@SerializedName("minStack")
	private String minStack;

	@SerializedName("slug")
	private String slug;

	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
	 * any number, a map for an object or a list for an array; callers must check the type before
	 * using it.
	 */
	@SerializedName("info")
	private Object info;

	@SerializedName("is_favorite")
	private String isFavorite;

	public void setIsFavorite(String isFavorite){
		this.isFavorite = isFavorite;
	}

	public String getIsFavorite(){
		return isFavorite;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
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

	public void setInfo(Object info){
		this.info = info;
	}

	public Object getInfo(){
		return info;
	}
}
