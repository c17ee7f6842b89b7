/*
 * Declares the Retrofit endpoints for version and site-mode checks, captcha, login, profile,
 * balance, sport and event listings, market detail screens, bet placement, and the history,
 * result, statement and profit-and-loss reports. Each method returns an unexecuted Call, which the
 * caller runs once with execute or enqueue, and the reply body is parsed into the named model. A
 * Retrofit instance builds the client and resolves each relative path against its base URL. Every
 * method from getProfileData on sends an Authorization header, and all but placeBet and
 * getMyMarketOdds also send hash. Every GET except getCaptchCode adds a tnp query.
 */
package com.app.dream.service;

import com.app.dream.ui.account_statement.bets_account.modes.BetsAccountModel;
import com.app.dream.ui.account_statement.response.AccountStatementModel;
import com.app.dream.ui.bet_history.data_response.BetHistoryModel;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModel;
import com.app.dream.ui.change_password.ChangePasswordModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListModel;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.JackpotDashModel;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.MultiJackpotModel;
import com.app.dream.ui.inplay.inplay_model.MainInPlayModel;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BigJackpotDetails;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.KhadoJackotModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.FancyJackpotModel;
import com.app.dream.ui.inplay_details.binary.models.BinaryDetailModel;
import com.app.dream.ui.inplay_details.cric_casino.models.LotteryDetailModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PlayerRaceModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.ui.inplay_details.detail_data_model.DetailListModel;
import com.app.dream.ui.inplay_details.election.election_model.ElectionModel;
import com.app.dream.ui.login.LoginModel;
import com.app.dream.ui.login.captcha.CaptchaModel;
import com.app.dream.ui.login.theme_models.ThemeIDModel;
import com.app.dream.ui.login.update_model.UpdateModel;
import com.app.dream.ui.my_market.cricket_model.CricketMarketModel;
import com.app.dream.ui.my_market.odds_model.OddsModel;
import com.app.dream.ui.my_profile.ProfileModel;
import com.app.dream.ui.profit_loss.bets_model.BetsPLModel;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLModel;
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLModel;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLModel;
import com.app.dream.ui.result.model.ResultModel;
import com.app.dream.ui.rules_all.model.ReulesDataModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * systemId is a primitive int, so it is always written into the query, whereas a String query
     * argument such as tnp is left out of the URL when it is null.
     */
    @GET("android-version")
    Call<UpdateModel> isUpdateAvailable(@Query("systemId") int systemId, @Header("hash") String hash, @Query("tnp") String tnp);

    /**
     * The only method with no arguments, so the request carries no Authorization or hash header.
     */
    @GET("get-captcha")
    Call<CaptchaModel> getCaptchCode();

    /**
     * operatorId, being an int, always appears in the URL, while tnp and system_key are dropped
     * when null; the hash header is likewise omitted when its value is null.
     */
    @GET("site-mode")
    Call<ThemeIDModel> getOperatorID(@Header("hash") String hash, @Query("tnp") String tnp, @Query("operatorId") int operatorId, @Query("system_key") String system_key);


    /**
     * The login fields travel in the JsonObject body rather than as query values, and no
     * Authorization header is sent, only hash.
     */
    @POST("login")
    Call<LoginModel> getLoginData(@Header("hash") String hash, @Body JsonObject jsonObject);

    /**
     * Retrofit sends the Authorization string exactly as given, so any scheme prefix the server
     * expects must already be part of the value.
     */
    @GET("user-profile")
    Call<ProfileModel> getProfileData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Query("tnp") String tnp);

    /**
     * Shares the user-data path with balanceAndBetList, which appends an event id segment and
     * parses the reply into DetailOtherAllModel instead.
     */
    @POST("user-data")
    Call<BalanceCommModel> getBalanceComm(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("change-password")
    Call<ChangePasswordModel> changePassword(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @GET("event-inplay-today-tomorrow")
    Call<MainInPlayModel> getInplayMatchList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Query("tnp") String tnp);

    /**
     * Sends no hash header and posts to v2/events/app-bet-place, whereas ApiServiceTwo.placeBet
     * posts to bet-place with a hash header, so the two build different requests even though both
     * return PlacebetModel.
     */
    @POST("v2/events/app-bet-place")
    Call<PlacebetModel> placeBet(@Header("Authorization") String Authorization, @Body JsonObject jsonObject);

    @GET("dashboard-list-new")
    Call<SportListModel> getSportsList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Query("tnp") String tnp);


    /**
     * event_id is URL-encoded into the path segment; a null event_id makes Retrofit throw
     * IllegalArgumentException when it builds the request, unlike a null query value, which is
     * simply dropped.
     */
    @GET("dashboard-detail/{event_id}")
    Call<DetailListModel> getDetailListData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    @POST("user-data/{event_id}")
    Call<DetailOtherAllModel> balanceAndBetList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Body JsonObject jsonObject);

    /**
     * balanceAndBetListHR and balanceAndBetListBinary use the same GET path and response model,
     * and the only difference is that this one adds a marketId query. With a null marketId the two
     * produce identical requests.
     */
    @GET("user-match-unmatch-data/{event_id}")
    Call<DetailOtherAllModel> balanceAndBetListHR(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("marketId") String marketId, @Query("tnp") String tnp);

    @GET("user-match-unmatch-data/{event_id}")
    Call<DetailOtherAllModel> balanceAndBetListBinary(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id,
                                                      @Query("tnp") String tnp);

    /**
     * The same endpoint as getDetailListData with a marketId query added, so passing a null
     * marketId here sends exactly the request getDetailListData sends.
     */
    @GET("dashboard-detail/{event_id}")
    Call<DetailListModel> getDetailListDataHorseR(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("marketId") String marketId, @Query("tnp") String tnp);

    @GET("event-binary/{event_id}")
    Call<BinaryDetailModel> getBinaryList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    @GET("event-matka/{event_id}")
    Call<MatkaModel> getMatkaMarket(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    /**
     * The two path segments are filled by name. For example, event_id 12 and payer_game_id 3 give
     * player-game/12/3 relative to the base URL.
     */
    @GET("player-game/{event_id}/{payer_game_id}")
    Call<PlayerRaceModel> getRaceMarket(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id
            , @Path("payer_game_id") String payer_game_id, @Query("tnp") String tnp);

    /**
     * The three jackpot GETs share one request shape, an event id path segment plus tnp, and
     * differ only in their path prefix and response model.
     */
    @GET("event-jackpot-dynamic-list/{event_id}")
    Call<JackpotDashModel> getJackpotDashboardList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    @GET("event-jackpot-fancy/{event_id}")
    Call<FancyJackpotModel> getMultiJackpotFancyList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    @GET("event-jackpot-khado/{event_id}")
    Call<KhadoJackotModel> getMultiJackpotkhadoList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    /**
     * Unlike the jackpot GETs above, this list is requested by POST, with its parameters in the
     * JsonObject body instead of the path.
     */
    @POST("event-jackpot-list")
    Call<MultiJackpotModel> getMultiJackpotTavList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @GET("event-election/{event_id}")
    Call<ElectionModel> getElectionDetailsList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    @POST("account-bet-list")
    Call<BetsAccountModel> getAccountBestList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("bet-history")
    Call<BetHistoryModel> getBetHistory(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    /**
     * getCasinoBetHistory and getLiveGame3BetHistory both parse into CasinoBetHisModel, and
     * getTeenPattiBetHistory reuses BetHistoryModel, so each of these endpoints must reply in the
     * shape of the model it shares.
     */
    @POST("casino-bet-history")
    Call<CasinoBetHisModel> getCasinoBetHistory(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("livegame3-bet-history")
    Call<CasinoBetHisModel> getLiveGame3BetHistory(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("teenpatti-bet-history")
    Call<BetHistoryModel> getTeenPattiBetHistory(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("market-result")
    Call<ResultModel> getResultData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("transaction-account-statement")
    Call<AccountStatementModel> getAccountStatement(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("market-get-event-list")
    Call<EventPLModel> getEventPLList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("market-sports-list")
    Call<SportsPLModel> getPLSports(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("market-profit-loss")
    Call<MarketPLModel> getPLMarket(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    /**
     * The only body in this interface that is a JsonArray rather than a JsonObject, and, like
     * placeBet, it sends no hash header. ApiServiceOdds.getDetailsOddsMyMarket parses the same
     * OddsModel from a List of ids posted to get_odds.
     */
    @POST("v2/events/app-get-odds/data-app")
    Call<OddsModel> getMyMarketOdds(@Header("Authorization") String Authorization, @Body JsonArray jsonArray);

    @GET("market-list")
    Call<CricketMarketModel> getCricketMyMarketData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Query("tnp") String tnp);

    @POST("market-bet-list")
    Call<BetsPLModel> getBetsPL(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("event-jackpot-detail")
    Call<BigJackpotDetails> getBigJackpotDetailsList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @GET("event-lottery/{event_id}")
    Call<LotteryDetailModel> getCasinoData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Path("event_id") String event_id, @Query("tnp") String tnp);

    /**
     * Takes no path or body argument, so the URL is rules?tnp=value, or plain rules when tnp is
     * null.
     */
    @GET("rules")
    Call<ReulesDataModel> getRulesList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Query("tnp") String tnp);

}
