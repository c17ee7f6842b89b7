/*
 * Presenter that sends two authenticated requests, one for bet history and one for balance data,
 * and forwards the parsed results to the attached view. Each request builds a Bearer header from
 * the token and draws a fresh random key. That key goes into the JSON body under "tnp", and a hash
 * of it is sent with the call. attachView must run before either request, because every callback
 * writes to the view field without a null check. Bet history uses the first ApiService and drives
 * the progress indicator; balance uses the second and reports nothing on failure.
 */
package com.app.dream.ui.teenpatti_bets;

import com.app.dream.service.ApiService;
import com.app.dream.ui.bet_history.data_response.BetHistoryModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeenpattiBetHistoryActivityPresenter implements TeenpattiBetHistoryActivityMvp.Presenter {

    /**
     * Set by attachView. Callbacks read this field when the response arrives, so they reach
     * whichever view is attached at that moment.
     */
    public TeenpattiBetHistoryActivityMvp.View view;
    private ApiService apiService,apiService2;

    public TeenpattiBetHistoryActivityPresenter(ApiService apiService,ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
    }

    @Override
    public void attachView(TeenpattiBetHistoryActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getBetHistory(String token, JsonObject myObb) {

        // Shown before the call and hidden in both onResponse and onFailure, so every outcome
        // clears it.
        view.showProgress();
        String auth = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // This mutates the caller's object, so the body carries the same key the hash was computed
        // from.
        myObb.addProperty("tnp",rndKey);
        apiService.getTeenPattiBetHistory(auth,hash,myObb).enqueue(new Callback<BetHistoryModel>() {
            @Override
            public void onResponse(Call<BetHistoryModel> call, Response<BetHistoryModel> response) {
                view.hideProgress();

                BetHistoryModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        view.responseBetHistory(result.getData());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    // Retrofit returns a null body for non-2xx responses, so those land here.
                    view.showErrorMessage("Something went wrong..");
                }

            }

            @Override
            public void onFailure(Call<BetHistoryModel> call, Throwable t) {

                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    view.showErrorMessage("Something went wrong..");
                }

            }
        });

    }

    @Override
    public void getBalanceCommData(String token) {
        String auth = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp",rndKey);
        apiService2.getBalanceComm(auth,hash,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        // Any non-success or empty result is dropped without calling the view, so
                        // the screen keeps its previous balance text.
                        if(result.getData()!= null) {
                            view.responseBalanceComm(result.getData());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {

                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
