/*
 * Holds one number entry with its sec_id, rate, integer id and profit-loss text, filled by Gson
 * from JSON keys.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.google.gson.annotations.SerializedName;

public class NumbersItem{

	@SerializedName("number")
	private String number;

	/**
	 * The field secId reads the key "sec_id", whereas BookmakerRunner keeps the underscore in its
	 * field name.
	 */
	@SerializedName("sec_id")
	private String secId;

	@SerializedName("rate")
	private String rate;

	/**
	 * id is an int, so a missing key gives 0 and a non-integer value fails the parse.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("profitloss")
	private String profitloss;

	public void setNumber(String number){
		this.number = number;
	}

	public String getNumber(){
		return number;
	}

	public void setSecId(String secId){
		this.secId = secId;
	}

	public String getSecId(){
		return secId;
	}

	public void setRate(String rate){
		this.rate = rate;
	}

	public String getRate(){
		return rate;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setProfitloss(String profitloss){
		this.profitloss = profitloss;
	}

	public String getProfitloss(){
		return profitloss;
	}

}
