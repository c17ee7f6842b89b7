/*
 * Gson holder for a JSON "$oid" string, which is sent as the id when deleting an unmatched bet.
 */
package com.app.dream.ui.inplay_details.unmatched_list;

import com.google.gson.annotations.SerializedName;

public class MU_Id{

	@SerializedName("$oid")
	private String Id;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}
}
