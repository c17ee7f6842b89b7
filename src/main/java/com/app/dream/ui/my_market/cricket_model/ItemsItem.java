/*
 * Gson model for one event's entry in a market response. It holds the event's identifiers (slug,
 * title, sport, event and sport ids) and one list per market section. The bookmaker section holds
 * Bookmaker objects and the match-odds section holds MatchOdd objects. Fancy, fancy2, fancy3,
 * khado, ballbyball and line_market all hold FancyList objects. Each field is filled from the JSON
 * key in its annotation and read back through its getter. A key missing from the response leaves
 * its field null, so callers must null-check the lists.
 */
package com.app.dream.ui.my_market.cricket_model;

import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem
{

	public String getSlug()
	{
		return slug;
	}

	public void setSlug(String slug)
	{
		this.slug = slug;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getSport()
	{
		return sport;
	}

	public void setSport(String sport)
	{
		this.sport = sport;
	}

	public String getEvent_id()
	{
		return event_id;
	}

	public void setEvent_id(String event_id)
	{
		this.event_id = event_id;
	}

	public String getSport_id()
	{
		return sport_id;
	}

	public void setSport_id(String sport_id)
	{
		this.sport_id = sport_id;
	}

	public List<MatchOdd> getMatchOdd()
	{
		return matchOdd;
	}

	public void setMatchOdd(List<MatchOdd> matchOdd)
	{
		this.matchOdd = matchOdd;
	}

	public List<FancyList> getFancy()
	{
		return fancy;
	}

	public void setFancy(List<FancyList> fancy)
	{
		this.fancy = fancy;
	}

	public List<FancyList> getFancy2()
	{
		return fancy2;
	}

	public void setFancy2(List<FancyList> fancy2)
	{
		this.fancy2 = fancy2;
	}

	public List<FancyList> getKhado()
	{
		return khado;
	}

	public void setKhado(List<FancyList> khado)
	{
		this.khado = khado;
	}

	public List<FancyList> getBallbyball()
	{
		return ballbyball;
	}

	public void setBallbyball(List<FancyList> ballbyball)
	{
		this.ballbyball = ballbyball;
	}

	@SerializedName("slug")
	private String slug;

	@SerializedName("title")
	private String title;

	@SerializedName("sport")
	private String sport;

	@SerializedName("event_id")
	private String event_id;

	@SerializedName("sport_id")
	private String sport_id;

	/**
	 * The JSON key here is "matchodd" with no underscore, while MarketOddsItems reads "match_odd",
	 * so the two payloads must not be parsed with each other's model.
	 */
	@SerializedName("matchodd")
	private List<MatchOdd> matchOdd;

	/**
	 * The six FancyList sections share one element type, so code that walks one of them can walk
	 * any of the others unchanged.
	 */
	@SerializedName("fancy")
	private List<FancyList> fancy;

	@SerializedName("fancy2")
	private List<FancyList> fancy2;

	@SerializedName("khado")
	private List<FancyList> khado;

	@SerializedName("ballbyball")
	private List<FancyList> ballbyball;

	public List<FancyList> getFancy3()
	{
		return fancy3;
	}

	public void setFancy3(List<FancyList> fancy3)
	{
		this.fancy3 = fancy3;
	}

	@SerializedName("fancy3")
	private List<FancyList> fancy3;

	/**
	 * BookmakerHeaderMarketAdapter reads each Bookmaker's market name, info text and runners from
	 * this list.
	 */
	@SerializedName("bookmaker")
	private List<Bookmaker> bookmaker;

	public List<Bookmaker> getBookmaker() { return bookmaker; }

	public void setBookmaker(List<Bookmaker> bookmaker) { this.bookmaker = bookmaker; }

	public List<FancyList> getLine_market() { return line_market; }

	public void setLine_market(List<FancyList> line_market) { this.line_market = line_market; }

	/**
	 * line_market has no counterpart in MarketOddsItems, so this section has no odds list to pair
	 * with by section.
	 */
	@SerializedName("line_market")
	private List<FancyList> line_market;
}
