/*
 * Gson target that splits bets into matched and unmatched lists, each a list of titled groups.
 * Either list is null when its key is absent from the JSON.
 */
package com.app.dream.ui.inplay_details.detail_bets_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("matched")
	private List<Matched> matched;

	@SerializedName("unmatched")
	private List<Unmatched> unmatched;

	public List<Matched> getMatched(){
		return matched;
	}

	public void setMatched(List<Matched> matched) {
		this.matched = matched;
	}

	public List<Unmatched> getUnmatched(){
		return unmatched;
	}

	public void setUnmatched(List<Unmatched> unmatched) {
		this.unmatched = unmatched;
	}

}
