/*
 * Gson-mapped group of matched bets: a title with its list of DataListItem entries. Each field is
 * null when its JSON key is absent.
 */
package com.app.dream.ui.inplay_details.detail_bets_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Matched {

	@SerializedName("dataList")
	private List<DataListItem> dataList;

	@SerializedName("title")
	private String title;

	public void setDataList(List<DataListItem> dataList) {
		this.dataList = dataList;
	}

	public List<DataListItem> getDataList() {
		return dataList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
