/*
 * Holds the values of one cricket casino row as strings, read and written through getters and
 * setters. One constructor builds a section header row with a title, favourite flag, isSection
 * marker, event and market ids, and Trate. The other builds a full market row with stakes,
 * selection id, number, rate and profit/loss. Fields that the chosen constructor does not take
 * stay null until a setter assigns them.
 */
package com.app.dream.ui.inplay_details.cric_casino.adapter;

public class CricCasinoDataModel {

    /**
     * Neither constructor sets this, so getId returns null unless setId was called.
     */
    private String id;
    private String sportId;
    private String eventId;
    private String marketId;
    private String title;
    private String minStack;
    private String maxStack;
    private String maxProfit;
    private String maxProfitLimit;
    private String betDelay;
    private String isBook;
    private String secId;
    private String number;
    private String rate;
    private String profitloss;
    /**
     * Only the header constructor or setTrate assigns this; on a market row it stays null.
     */
    private String Trate;
    private String isFavorite;
    /**
     * Public and read directly rather than through a getter; false by default on rows built with
     * the market constructor.
     */
    public boolean isSection;



    /**
     * Leaves stakes, number, rate and profit/loss null, so only header fields are usable.
     */
    public CricCasinoDataModel( String title,String isFavorite,boolean isSection,
                                String eventId, String marketId,String Trate) {

        this.title = title;
        this.isFavorite = isFavorite;
        this.isSection = isSection;
        this.eventId = eventId;
        this.marketId = marketId;
        this.Trate = Trate;
    }

    /**
     * isSection stays false and isFavorite and Trate stay null, so callers can tell market rows
     * from headers by isSection.
     */
    public CricCasinoDataModel(String sportId, String eventId, String marketId, String title, String minStack, String maxStack, String maxProfit, String secId, String number, String rate, String profitloss) {
        this.sportId = sportId;
        this.eventId = eventId;
        this.marketId = marketId;
        this.title = title;
        this.minStack = minStack;
        this.maxStack = maxStack;
        this.maxProfit = maxProfit;
        this.secId = secId;
        // number is kept as a string here, so arithmetic on it needs parsing first.
        this.number = number;
        this.rate = rate;
        this.profitloss = profitloss;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinStack() {
        return minStack;
    }

    public void setMinStack(String minStack) {
        this.minStack = minStack;
    }

    public String getMaxStack() {
        return maxStack;
    }

    public void setMaxStack(String maxStack) {
        this.maxStack = maxStack;
    }

    public String getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(String maxProfit) {
        this.maxProfit = maxProfit;
    }

    /**
     * Neither constructor fills maxProfitLimit; it is null until setMaxProfitLimit is called, even
     * on a full market row.
     */
    public String getMaxProfitLimit() {
        return maxProfitLimit;
    }

    public void setMaxProfitLimit(String maxProfitLimit) {
        this.maxProfitLimit = maxProfitLimit;
    }

    /**
     * betDelay, like maxProfitLimit and isBook, is filled only through its setter.
     */
    public String getBetDelay() {
        return betDelay;
    }

    public void setBetDelay(String betDelay) {
        this.betDelay = betDelay;
    }

    /**
     * Null unless setIsBook was called; equals on this value would then throw, so compare with a
     * literal on the left.
     */
    public String getIsBook() {
        return isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }

    /**
     * The setter is named setTrate while the field keeps its capital T, so the bare assignment
     * there targets this field.
     */
    public String getTrate() {
        return Trate;
    }

    public void setTrate(String trate) {
        Trate = trate;
    }

}
