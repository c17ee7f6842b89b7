/*
 * Posts a list of ids to the single get_odds endpoint and parses the reply into the odds model the
 * caller asks for. All four methods send the same request shape, so picking a method only decides
 * the response type.
 */
package com.app.dream.service;

import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model.FancyJackotOddsModel;
import com.app.dream.ui.inplay_details.detail_odds_model.DetailOddsModel;
import com.app.dream.ui.inplay_details.election.election_odds_model.ElectionDetailOddsModel;
import com.app.dream.ui.my_market.odds_model.OddsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Authorization is the only header here; none of these calls sends the hash header used by the
 * other interfaces.
 */
public interface ApiServiceOdds {

    //for other odds
    @POST("get_odds")
    Call<DetailOddsModel> getDetailsOdds(@Header("Authorization") String authKey, @Body List<String> ids);
    //for election odds
    @POST("get_odds")
    Call<ElectionDetailOddsModel> getElectionDetailsOdds(@Header("Authorization") String authKey, @Body List<String> ids);
    //for jackpot fancy
    @POST("get_odds")
    Call<FancyJackotOddsModel> getJackpotFancyOdds(@Header("Authorization") String authKey, @Body List<String> ids);
    //for my market odds
    @POST("get_odds")
    Call<OddsModel> getDetailsOddsMyMarket(@Header("Authorization") String authKey, @Body List<String> ids);
}
