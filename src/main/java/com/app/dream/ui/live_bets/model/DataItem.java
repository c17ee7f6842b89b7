/*
 * Gson model for one bet record: each @SerializedName maps a JSON key onto a field, and the public
 * getters and setters read and write those fields. All values except the "_id" object are kept as
 * strings, so any numeric parsing happens in the code that reads them.
 */
package com.app.dream.ui.live_bets.model;

import com.app.dream.ui.inplay_details.unmatched_list.MU_Id;
import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The "_id" key is read into a nested MU_Id object, so its JSON must match that class's shape
	 * rather than being a plain string.
	 */
	@SerializedName("_id")
	private MU_Id MU_Id;

	@SerializedName("created_on")
	private String createdOn;

	@SerializedName("description")
	private String description;

	@SerializedName("price")
	private String price;

	@SerializedName("size")
	private String size;

	@SerializedName("rate")
	private String rate;

	@SerializedName("win")
	private String win;

	@SerializedName("loss")
	private String loss;

	@SerializedName("result")
	private String result;

	@SerializedName("bType")
	private String bType;

	@SerializedName("mType")
	private String mType;

	public void setResult(String result) {
		this.result = result;
	}

	public String getResult(){
		return result;
	}

	public void setLoss(String loss) {
		this.loss = loss;
	}

	public String getLoss(){
		return loss;
	}

	/**
	 * Both setBType/getBType and setbType/getbType further down read and write this same bType
	 * field.
	 */
	public void setBType(String bType) {
		this.bType = bType;
	}

	public String getBType(){
		return bType;
	}

	public void setSize(String size){
		this.size = size;
	}

	public String getSize(){
		return size;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}



	public com.app.dream.ui.inplay_details.unmatched_list.MU_Id getMU_Id() {
		return MU_Id;
	}

	public void setMU_Id(com.app.dream.ui.inplay_details.unmatched_list.MU_Id MU_Id) {
		this.MU_Id = MU_Id;
	}



	public void setWin(String win) {
		this.win = win;
	}

	public String getWin(){
		return win;
	}



	public String getbType() {
		return bType;
	}

	public void setbType(String bType) {
		this.bType = bType;
	}

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getIs_match() {
		return is_match;
	}

	public void setIs_match(String is_match) {
		this.is_match = is_match;
	}



	/**
	 * Gson maps by this annotation, not by where the field sits, so declaring it after its
	 * accessors does not change parsing.
	 */
	@SerializedName("is_match")
	private String is_match;

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
