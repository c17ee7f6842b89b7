/*
 * Holds the top-level detail payload for one event as Gson reads it: event and sport identifiers,
 * a title, rnr1 and rnr2 texts, TV, score and virtual int flags, channel and score data, and many
 * market collections keyed by JSON name. Single-market keys (match_odd, completed_match,
 * tied_match, winner, super_over) each hold one MatchOdd, bookmaker-style keys hold lists of
 * Bookmaker, fancy-style keys hold lists of FancyList, and player_race holds a list of
 * PlayerRaceEventModel. Any key the server leaves out stays null, or 0 for the int flags, so
 * callers need a null check before reading a MatchOdd or iterating a list.
 */
package com.app.dream.ui.inplay_details.detail_data_model;

import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event.PlayerRaceEventModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items{

	@SerializedName("completed_match")
	private MatchOdd completed_match;

	@SerializedName("tied_match")
	private MatchOdd tied_match;
	@SerializedName("winner")
	private MatchOdd winner;

	@SerializedName("title")
	private String title;

	@SerializedName("meter")
	private List<FancyList> meter;

	@SerializedName("channelId")
	private String channelId;

	@SerializedName("clientIp")
	private String clientIp;
	/**
	 * scoreData is kept as raw text; this class does not parse it.
	 */
	@SerializedName("scoreData")
	private String scoreData;

	/**
	 * The field eventId reads the snake_case key "event_id", and sportId below reads "sport_id";
	 * renaming the Java fields is harmless, but editing the annotation strings changes which keys
	 * fill them.
	 */
	@SerializedName("event_id")
	private String eventId;

	/**
	 * set_market, bookmaker2, bookmaker, goals and virtual_cricket all share the Bookmaker shape;
	 * Gson skips JSON keys that match no field, so a new key of this shape stays unread until it
	 * gets its own annotated field here.
	 */
	@SerializedName("set_market")
	private List<Bookmaker> set_market;

	@SerializedName("bookmaker2")
	private List<Bookmaker> bookmaker2;

	/**
	 * The Java name matchOdd differs from the key "match_odd", as superover does from
	 * "super_over"; only the annotation decides the key.
	 */
	@SerializedName("match_odd")
	private MatchOdd matchOdd;

	@SerializedName("bookmaker")
	private List<Bookmaker> bookmaker;

	@SerializedName("fancy")
	private List<FancyList> fancy;

	@SerializedName("oddeven")
	private List<FancyList> oddeven;

	@SerializedName("goals")
	private List<Bookmaker> goals;

	@SerializedName("khado")
	private List<FancyList> khado;

	@SerializedName("fancy2")
	private List<FancyList> fancy2;

	/**
	 * is_tv, isScore and is_virtual mix naming styles in both keys and fields, so each annotation
	 * must be copied exactly or that flag silently reads 0.
	 */
	@SerializedName("is_tv")
	private int is_tv;

	@SerializedName("isScore")
	private int isScore;

	@SerializedName("is_virtual")
	private int is_virtual;

	@SerializedName("ballbyball")
	private List<FancyList> ballbyball;

	@SerializedName("fancy3")
	private List<FancyList> fancy3;

	@SerializedName("sport")
	private String sport;

	@SerializedName("rnr1")
	private String rnr1;

	@SerializedName("rnr2")
	private String rnr2;

	@SerializedName("sport_id")
	private String sportId;

	@SerializedName("virtual_cricket")
	private List<Bookmaker> virtual_cricket;
	@SerializedName("super_over")
	private MatchOdd superover;
	@SerializedName("line_market")
	private List<FancyList> line_market;
	/**
	 * Gson builds each element from the generic List type of this field, so the element class is
	 * filled with its own key mapping.
	 */
	@SerializedName("player_race")
	private List<PlayerRaceEventModel> player_race;

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public int getIs_tv() {
		return is_tv;
	}

	public void setIs_tv(int is_tv) {
		this.is_tv = is_tv;
	}

	public String getScoreData() {
		return scoreData;
	}

	public void setScoreData(String scoreData) {
		this.scoreData = scoreData;
	}

	/**
	 * Like every list getter here, this returns the stored list, not a copy, and null when the key
	 * was absent.
	 */
	public List<FancyList> getMeter() {
		return meter;
	}

	public void setMeter(List<FancyList> meter) {
		this.meter = meter;
	}

	public List<Bookmaker> getSet_market() {
		return set_market;
	}

	public void setSet_market(List<Bookmaker> set_market) {
		this.set_market = set_market;
	}

	public MatchOdd getCompleted_match() {
		return completed_match;
	}

	public void setCompleted_match(MatchOdd completed_match) {
		this.completed_match = completed_match;
	}

	public MatchOdd getTied_match() {
		return tied_match;
	}

	public void setTied_match(MatchOdd tied_match) {
		this.tied_match = tied_match;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getSport() {
		return sport;
	}

	public void setSport(String sport) {
		this.sport = sport;
	}

	public String getRnr1() {
		return rnr1;
	}

	public void setRnr1(String rnr1) {
		this.rnr1 = rnr1;
	}

	public String getRnr2() {
		return rnr2;
	}

	public void setRnr2(String rnr2) {
		this.rnr2 = rnr2;
	}

	public String getSportId() {
		return sportId;
	}

	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	public MatchOdd getMatchOdd() {
		return matchOdd;
	}

	public void setMatchOdd(MatchOdd matchOdd) {
		this.matchOdd = matchOdd;
	}

	public List<FancyList> getFancy() {
		return fancy;
	}

	public void setFancy(List<FancyList> fancy) {
		this.fancy = fancy;
	}

	public List<FancyList> getFancy2() {
		return fancy2;
	}

	public void setFancy2(List<FancyList> fancy2) {
		this.fancy2 = fancy2;
	}

	public List<FancyList> getKhado() {
		return khado;
	}

	public void setKhado(List<FancyList> khado) {
		this.khado = khado;
	}

	public List<FancyList> getBallbyball() {
		return ballbyball;
	}

	public void setBallbyball(List<FancyList> ballbyball) {
		this.ballbyball = ballbyball;
	}

	public List<FancyList> getFancy3() {
		return fancy3;
	}

	public void setFancy3(List<FancyList> fancy3) {
		this.fancy3 = fancy3;
	}

	public List<Bookmaker> getBookmaker() {
		return bookmaker;
	}

	public void setBookmaker(List<Bookmaker> bookmaker) {
		this.bookmaker = bookmaker;
	}

	public List<Bookmaker> getVirtual_cricket() {
		return virtual_cricket;
	}

	public void setVirtual_cricket(List<Bookmaker> virtual_cricket) {
		this.virtual_cricket = virtual_cricket;
	}

	public List<FancyList> getOddeven() {
		return oddeven;
	}

	public void setOddeven(List<FancyList> oddeven) {
		this.oddeven = oddeven;
	}

	public MatchOdd getWinner() {
		return winner;
	}

	public void setWinner(MatchOdd winner) {
		this.winner = winner;
	}

	public List<Bookmaker> getGoals() {
		return goals;
	}

	public void setGoals(List<Bookmaker> goals) {
		this.goals = goals;
	}

	public int getIsScore() {
		return isScore;
	}

	public void setIsScore(int isScore) {
		this.isScore = isScore;
	}

	public int getIs_virtual() {
		return is_virtual;
	}

	public void setIs_virtual(int is_virtual) {
		this.is_virtual = is_virtual;
	}

	public List<PlayerRaceEventModel> getPlayer_race() {
		return player_race;
	}

	public void setPlayer_race(List<PlayerRaceEventModel> player_race) {
		this.player_race = player_race;
	}

	public List<Bookmaker> getBookmaker2() {
		return bookmaker2;
	}

	public void setBookmaker2(List<Bookmaker> bookmaker2) {
		this.bookmaker2 = bookmaker2;
	}

	public MatchOdd getSuperover() {
		return superover;
	}

	public void setSuperover(MatchOdd superover) {
		this.superover = superover;
	}

	public List<FancyList> getLine_market() {
		return line_market;
	}

	public void setLine_market(List<FancyList> line_market) {
		this.line_market = line_market;
	}
}
