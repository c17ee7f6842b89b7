/*
 * Declares a second set of Retrofit endpoints for bet placement, current bets, cash-out, book and
 * profit-loss lookups, unmatched bet deletion, favourites, casino and poker game lists and game
 * URLs, and the home event list. As its own interface it needs its own Retrofit client, so its
 * relative paths resolve against whatever base URL that client was built with. Every method sends
 * Authorization and all but cashoutAPI also send hash. POSTs carry a JsonObject body, and GETs
 * carry a tnp query.
 */
package com.app.dream.service;

import com.app.dream.ui.event_list.casino_model.CasinoGameModel;
import com.app.dream.ui.event_list.casino_model.CasinoListModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.home.sports_list.event_models.EventHomeList;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabModel;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.FavModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.book_model.CashoutModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3BookModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookFancyTwoModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLMOModel;
import com.app.dream.ui.inplay_details.unmatched_list.DeleteUnMathcedModel;
import com.app.dream.ui.live_bets.model.LiveBetsModel;
import com.app.dream.ui.my_market.cricket_model.MyMarketPLModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceTwo {

    /**
     * Posts to bet-place; the matka variant below differs only in its path, and both parse into
     * PlacebetModel.
     */
    @POST("bet-place")
    Call<PlacebetModel> placeBet(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    //for matka bet
    @POST("bet-place-matka")
    Call<PlacebetModel> placeBetMatka(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("current-bets")
    Call<LiveBetsModel> liveBestList(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("cash-out")
    Call<CashoutModel> cashoutAPI(@Header("Authorization") String Authorization, @Body JsonObject jsonObject);

    /**
     * profitLossMobm and profitLossMobmMymarket post to the same path and differ only in the model
     * the reply is parsed into, so both models have to fit that one response.
     */
    @POST("profit-loss-matchodd-bookmaker")
    Call<PLMOModel> profitLossMobm(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("profit-loss-matchodd-bookmaker")
    Call<MyMarketPLModel> profitLossMobmMymarket(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("get-betlist")
    Call<NewBookModel> bookAPIALL(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    /**
     * bookFancy2API and bookFancy3API share profit-loss-fancy in the same way, and bookCasinoAPI
     * reuses BookFancyTwoModel for the lottery book path.
     */
    @POST("profit-loss-fancy")
    Call<BookFancyTwoModel> bookFancy2API(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("profit-loss-fancy")
    Call<Fancy3BookModel> bookFancy3API(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("profit-loss-lottery-book")
    Call<BookFancyTwoModel> bookCasinoAPI(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("delete")
    Call<DeleteUnMathcedModel> deleteUnMatchedData(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("favourite")
    Call<FavModel> addFavGame(@Header("Authorization") String Authorization, @Header("hash") String hash, @Body JsonObject jsonObject);


    /**
     * page is an int, so it is always sent, even when it is 0, while slug, tab, product and tnp
     * are dropped when null. For example, slug x, null tab and product, page 2 and tnp t give
     * casino/game-list-new?slug=x&page=2&tnp=t.
     */
    @GET("casino/game-list-new")
    Call<DynamicTabModel> getGameTabList(@Header("Authorization") String Authorization,
                                         @Header("hash") String hash,
                                         @Query("slug") String slug,
                                         @Query("tab") String tab,
                                         @Query("product") String product,
                                         @Query("page") int page,
                                         @Query("tnp") String tnp);

    /**
     * getCasinoGame and getCasinoSubGame use the same path, so calling getCasinoSubGame with a
     * null product sends exactly the request this method sends.
     */
    @GET("casino/game-list")
    Call<CasinoListModel> getCasinoGame(@Header("Authorization") String Authorization,
                                        @Header("hash") String hash,
                                        @Query("tnp") String tnp);

    @GET("request-generate")
    Call<RequestTokenModel> getRequestToken(@Header("Authorization") String Authorization,
                                            @Header("hash") String hash,
                                            @Query("tnp") String tnp);

    @GET("casino/game-list")
    Call<CasinoListModel> getCasinoSubGame(@Header("Authorization") String Authorization,
                                           @Header("hash") String hash,
                                           @Query("product") String product,
                                           @Query("tnp") String tnp);

    /**
     * The three game-url calls post a JsonObject to different paths but all parse into
     * CasinoGameModel.
     */
    @POST("casino/game-url")
    Call<CasinoGameModel> getCasinoGameUrl(@Header("Authorization") String Authorization,
                                           @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("poker/game-url")
    Call<CasinoGameModel> getPokerGameUrl(@Header("Authorization") String Authorization,
                                          @Header("hash") String hash, @Body JsonObject jsonObject);

    @POST("vking-casino/Login")
    Call<CasinoGameModel> getLiveGame3Url(@Header("Authorization") String Authorization,
                                          @Header("hash") String hash, @Body JsonObject jsonObject);

    /**
     * Like the other GETs here it takes only headers and tnp, so a null tnp gives the bare
     * event-app-list path.
     */
    @GET("event-app-list")
    Call<EventHomeList> getHomeEventList(@Header("Authorization") String Authorization,
                                         @Header("hash") String hash,@Query("tnp") String tnp);



}
