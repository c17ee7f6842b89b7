/*
 * Holds one bookmaker-style market as Gson reads it from JSON: market and event identifiers, int
 * flags for suspended and ballrunning, an info text, a commission flag, and the list of
 * BookmakerRunner rows under it. Items keeps several lists of this one shape, each under a
 * different JSON key.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bookmaker{

	@SerializedName("marketName")
	private String marketName;

	@SerializedName("sportId")
	private String sportId;

	/**
	 * These keys are snake_case ("market_id", "event_id"), while BookmakerRunner reads camelCase
	 * keys for the same identifiers, so the annotation text, not the field name, must match what
	 * the server sends.
	 */
	@SerializedName("market_id")
	private String market_id;

	@SerializedName("event_id")
	private String event_id;

	/**
	 * A missing key leaves this int at 0, the same as an explicit 0, so absence and zero can't be
	 * told apart.
	 */
	@SerializedName("suspended")
	private int suspended;

	@SerializedName("ballrunning")
	private int ballrunning;

	@SerializedName("info")
	private String info;

	@SerializedName("runners")
	private List<BookmakerRunner> runners;

	@SerializedName("isCommission")
	private int isCommission;

	public String getMarketName() {
		return marketName;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public String getSportId() {
		return sportId;
	}

	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	public String getMarket_id() {
		return market_id;
	}

	public void setMarket_id(String market_id) {
		this.market_id = market_id;
	}

	public String getEvent_id() {
		return event_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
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

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's edits change this object; it is
	 * null when the JSON had no "runners" key.
	 */
	public List<BookmakerRunner> getRunners() {
		return runners;
	}

	public void setRunners(List<BookmakerRunner> runners) {
		this.runners = runners;
	}

	public int getIsCommission() {
		return isCommission;
	}

	public void setIsCommission(int isCommission) {
		this.isCommission = isCommission;
	}
}
