/*
 * Gson model holding two lists of FancyList parsed from the "fancy2" and "fancy3" keys; either
 * stays null when its key is absent. Getters hand back the stored list itself, so changes to it
 * show up here.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models;

import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items{

	@SerializedName("fancy2")
	private List<FancyList> fancy2;

	@SerializedName("fancy3")
	private List<FancyList> fancy3;

	public List<FancyList> getFancy2() {
		return fancy2;
	}

	public void setFancy2(List<FancyList> fancy2) {
		this.fancy2 = fancy2;
	}

	public List<FancyList> getFancy3() {
		return fancy3;
	}

	public void setFancy3(List<FancyList> fancy3) {
		this.fancy3 = fancy3;
	}
}
