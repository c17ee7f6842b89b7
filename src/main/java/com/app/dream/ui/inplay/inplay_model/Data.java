/*
 * Gson maps a response object with the keys inplay, today and tomorrow onto three lists of row
 * models, one per section, exposed through plain getters and setters. A key missing from the JSON
 * leaves its list null.
 */
package com.app.dream.ui.inplay.inplay_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("inplay")
	private List<InplayItem> inplay;

	@SerializedName("today")
	private List<TodayItem> today;

	@SerializedName("tomorrow")
	private List<TomorrowItem> tomorrow;

	public void setInplay(List<InplayItem> inplay){
		this.inplay = inplay;
	}

	public List<InplayItem> getInplay(){
		return inplay;
	}

	public void setToday(List<TodayItem> today){
		this.today = today;
	}

	public List<TodayItem> getToday(){
		return today;
	}

	public void setTomorrow(List<TomorrowItem> tomorrow){
		this.tomorrow = tomorrow;
	}

	public List<TomorrowItem> getTomorrow(){
		return tomorrow;
	}

}
