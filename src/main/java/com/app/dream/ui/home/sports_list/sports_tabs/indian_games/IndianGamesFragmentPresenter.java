/*
 * Requests the live-game-3 URL through ApiServiceTwo and reports the result to the attached view.
 * getLiveGame3 shows progress and sends the token with a Bearer prefix. When the reply comes, it
 * hides progress and passes the URL and message if status is 1, or a null URL and any message
 * otherwise. A network failure passes two nulls.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.event_list.casino_model.CasinoGameModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndianGamesFragmentPresenter implements IndianGamesFragmentMvp.Presenter {


    ApiServiceTwo apiServiceTwo;
    private ApiService apiService;
    /**
     * Set by attachView and used without a null check, so attachView must come before
     * getLiveGame3.
     */
    private IndianGamesFragmentMvp.View view;



    public IndianGamesFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(IndianGamesFragmentMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }


    //Get LiveGame

    @Override
    public void getLiveGame3(String token, String tnpKey, JsonObject jsonObject){
        view.showProgress();
        // A token "abc" is sent as "Bearer abc".
        String finalToken = "Bearer " + token;
        retrofit2.Call<CasinoGameModel> call = apiServiceTwo.getLiveGame3Url(finalToken, tnpKey, jsonObject);
        call.enqueue(new Callback<CasinoGameModel>() {
            @Override
            public void onResponse(Call<CasinoGameModel> call, Response<CasinoGameModel> response) {
                view.hideProgress();
                CasinoGameModel result = response.body();

                // A status other than 1, or a missing body (as with an unparsed or non-2xx reply),
                // gives a null URL; with no body the message is also null, so the fragment shows
                // its generic error.
                if (result != null && result.getStatus() == 1) {
                    view.responseLiveGame3(result.getGameUrl(), result.getMessage());
                } else {
                    view.responseLiveGame3(null, result != null ? result.getMessage() : null);
                }
            }

            @Override
            public void onFailure(Call<CasinoGameModel> call, Throwable t) {

                // The view first gets hideProgress and a null result, which the fragment turns
                // into the generic error text.
                try {
                    view.hideProgress();
                    view.responseLiveGame3(null, null);
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
            }
        });

    }

}
