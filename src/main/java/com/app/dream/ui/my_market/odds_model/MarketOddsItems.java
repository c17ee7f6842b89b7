/*
 * Gson model for the live-odds side of a market response, with one list per market section. Its
 * element types come from the detail odds model, while ItemsItem uses the detail data model.
 * BookmakerHeaderMarketAdapter takes a list of BookmakerItem alongside the matching list of
 * Bookmaker and passes both to its inner runner adapter. Any section whose key is missing stays
 * null after parsing.
 */
package com.app.dream.ui.my_market.odds_model;

import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketOddsItems
{
	public List<FancyItem> getFancy2()
	{
		return fancy2;
	}

	public void setFancy2(List<FancyItem> fancy2)
	{
		this.fancy2 = fancy2;
	}

	public List<FancyItem>getFancy()
	{
		return fancy;
	}

	public void setFancy(List<FancyItem> fancy)
	{
		this.fancy = fancy;
	}

	public List<BookmakerItem> getBookmaker()
	{
		return bookmaker;
	}

	public void setBookmaker(List<BookmakerItem> bookmaker)
	{
		this.bookmaker = bookmaker;
	}

	public List<FancyItem> getFancy3()
	{
		return fancy3;
	}

	public void setFancy3(List<FancyItem> fancy3)
	{
		this.fancy3 = fancy3;
	}

	public List<MatchOddItem> getMatchOdd()
	{
		return matchOdd;
	}

	public void setMatchOdd(List<MatchOddItem> matchOdd)
	{
		this.matchOdd = matchOdd;
	}

	public List<FancyItem>getBallbyball()
	{
		return ballbyball;
	}

	public void setBallbyball(List<FancyItem> ballbyball)
	{
		this.ballbyball = ballbyball;
	}

	/**
	 * khado, fancy, fancy2, fancy3 and ballbyball all hold FancyItem, so the same lookup code can
	 * serve each section.
	 */
	@SerializedName("khado")
	private List<FancyItem> khado;

	public List<FancyItem> getKhado()
	{
		return khado;
	}

	public void setKhado(List<FancyItem> khado)
	{
		this.khado = khado;
	}

	@SerializedName("fancy2")
	private List<FancyItem> fancy2;

	@SerializedName("fancy")
	private List<FancyItem> fancy;

	@SerializedName("bookmaker")
	private List<BookmakerItem> bookmaker;

	@SerializedName("fancy3")
	private List<FancyItem> fancy3;

	/**
	 * The key here is "match_odd", unlike the "matchodd" key in ItemsItem.
	 */
	@SerializedName("match_odd")
	private List<MatchOddItem> matchOdd;

	@SerializedName("ballbyball")
	private List<FancyItem> ballbyball;
}
