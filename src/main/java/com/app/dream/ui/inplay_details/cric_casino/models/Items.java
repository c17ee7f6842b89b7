/*
 * Gson model for one lottery event entry that maps the JSON keys event_id, sport_id, lottery,
 * title and sport onto fields with plain getters and setters.
 */
package com.app.dream.ui.inplay_details.cric_casino.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items{

	@SerializedName("event_id")
	private String eventId;

	/**
	 * If the sport_id key is missing, this stays 0. Missing string keys and a missing lottery list
	 * stay null.
	 */
	@SerializedName("sport_id")
	private int sportId;

	@SerializedName("lottery")
	private List<LotteryItem> lottery;

	@SerializedName("title")
	private String title;

	@SerializedName("sport")
	private String sport;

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

	public void setLottery(List<LotteryItem> lottery){
		this.lottery = lottery;
	}

	public List<LotteryItem> getLottery(){
		return lottery;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setSport(String sport){
		this.sport = sport;
	}

	public String getSport(){
		return sport;
	}
}
