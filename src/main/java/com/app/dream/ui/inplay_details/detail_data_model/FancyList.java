/*
 * Holds one line of a fancy-style market as Gson reads it: yes and no values with their rates,
 * back, lay, odd and even values, stake and profit limits, and int flags for suspended,
 * ballrunning, status_api and isCommission. Items reuses this one shape for many keys (fancy,
 * fancy2, fancy3, meter, oddeven, khado, ballbyball, line_market). Any field whose key is absent
 * from a given entry stays null, or 0 for the int fields. Every value other than those four flags
 * is a String, so callers parse numbers themselves.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

public class FancyList{

	@SerializedName("no_rate")
	private String no_rate;

	/**
	 * yes with yes_rate and no with no_rate are pairs kept as separate Strings; nothing here
	 * checks that both halves of a pair arrived.
	 */
	@SerializedName("yes")
	private String yes;

	@SerializedName("yes_rate")
	private String yes_rate;

	/**
	 * is_book is a String, unlike the int flags, so a check must compare text, for example
	 * "1".equals(getIs_book()); a JSON 1 arrives as "1" and a missing key as null, which that form
	 * tolerates.
	 */
	@SerializedName("is_book")
	private String is_book;

	@SerializedName("slug")
	private String slug;

	/**
	 * id is a String here but an int in NumbersItem, so the two can't be compared without parsing
	 * one side.
	 */
	@SerializedName("id")
	private String id;

	/**
	 * suspended and status_api are separate ints read from separate keys; this class does not
	 * derive one from the other.
	 */
	@SerializedName("suspended")
	private int suspended;

	@SerializedName("status_api")
	private int status_api;

	@SerializedName("no")
	private String no;

	@SerializedName("mType")
	private String mType;

	@SerializedName("marketId")
	private String marketId;

	@SerializedName("eventId")
	private String eventId;

	@SerializedName("info")
	private String info;

	/**
	 * difference, over and ball are kept as raw text; nothing in this class turns them into
	 * numbers or validates them.
	 */
	@SerializedName("difference")
	private String difference;

	@SerializedName("maxStack")
	private String maxStack;

	@SerializedName("maxProfitLimit")
	private String maxProfitLimit;

	@SerializedName("over")
	private String over;

	@SerializedName("title")
	private String title;

	@SerializedName("ball")
	private String ball;

	@SerializedName("ballrunning")
	private int ballrunning;

	@SerializedName("back")
	private String back;

	@SerializedName("lay")
	private String lay;

	@SerializedName("minStack")
	private String minStack;

	@SerializedName("sportId")
	private String sportId;

	@SerializedName("odd")
	private String odd;

	@SerializedName("even")
	private String even;

	/**
	 * Same int key as on Bookmaker; a missing key reads as 0.
	 */
	@SerializedName("isCommission")
	private int isCommission;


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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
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

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getSportId() {
		return sportId;
	}

	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getIs_book() {
		return is_book;
	}

	public void setIs_book(String is_book) {
		this.is_book = is_book;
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

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getNo_rate() {
		return no_rate;
	}

	public void setNo_rate(String no_rate) {
		this.no_rate = no_rate;
	}

	public String getYes() {
		return yes;
	}

	public void setYes(String yes) {
		this.yes = yes;
	}

	public String getYes_rate() {
		return yes_rate;
	}

	public void setYes_rate(String yes_rate) {
		this.yes_rate = yes_rate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDifference() {
		return difference;
	}

	public void setDifference(String difference) {
		this.difference = difference;
	}

	public String getOver() {
		return over;
	}

	public void setOver(String over) {
		this.over = over;
	}

	public String getBall() {
		return ball;
	}

	public void setBall(String ball) {
		this.ball = ball;
	}

	public String getBack() {
		return back;
	}

	public void setBack(String back) {
		this.back = back;
	}

	public String getLay() {
		return lay;
	}

	public void setLay(String lay) {
		this.lay = lay;
	}

	public String getOdd() {
		return odd;
	}

	public void setOdd(String odd) {
		this.odd = odd;
	}

	public String getEven() {
		return even;
	}

	public void setEven(String even) {
		this.even = even;
	}

	public int getIsCommission() {
		return isCommission;
	}

	public void setIsCommission(int isCommission) {
		this.isCommission = isCommission;
	}

	public int getStatus_api() {
		return status_api;
	}

	public void setStatus_api(int status_api) {
		this.status_api = status_api;
	}
}
