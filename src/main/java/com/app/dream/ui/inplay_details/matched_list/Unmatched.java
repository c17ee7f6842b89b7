/*
 * Gson model holding a "dataItems" list of DataItemsItem and an integer "count". The count is
 * taken from the JSON as given and is not derived from the list size.
 */
package com.app.dream.ui.inplay_details.matched_list;

import com.app.dream.ui.inplay_details.detail_bets_model.DataItemsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Unmatched {

	@SerializedName("dataItems")
	private List<DataItemsItem> dataItems;

	@SerializedName("count")
	private int count;

	public void setDataItems(List<DataItemsItem> dataItems){
		this.dataItems = dataItems;
	}

	public List<DataItemsItem> getDataItems(){
		return dataItems;
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

}
