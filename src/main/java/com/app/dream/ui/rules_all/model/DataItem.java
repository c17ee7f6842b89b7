/*
 * Gson-mapped record pairing a sport name with its rules, read from the JSON keys "sportName" and
 * "rule".
 */
package com.app.dream.ui.rules_all.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("rule")
	private List<RuleItem> rule;


	@SerializedName("sportName")
	private String sportName;


	public void setRule(List<RuleItem> rule){
		this.rule = rule;
	}

	public List<RuleItem> getRule(){
		return rule;
	}

	public void setSportName(String sportName){
		this.sportName = sportName;
	}

	public String getSportName(){
		return sportName;
	}

}
