/*
 * Fetches a user's bet history and balance summary over Retrofit and hands each result to an
 * attached view. attachView must run before either request, because both callbacks call the view
 * field directly. Each request sends a bearer token, a fresh random key in the JSON body under
 * "tnp", and a hash of that key as a separate argument. The bet history request drives the
 * progress indicator and error messages, while the balance call updates the view only on success.
 */
package com.app.dream.ui.bet_history;

import com.app.dream.service.ApiService;
import com.app.dream.ui.bet_history.data_response.BetHistoryModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetHistoryActivityPresenter implements BetHistoryActivityMvp.Presenter {
    /**
     * History requests go through apiService and balance requests go through balanceApiService.
     */
    private ApiService apiService,balanceApiService;
    public BetHistoryActivityMvp.View view;

    public BetHistoryActivityPresenter(ApiService apiService, ApiService balanceApiService) {
        this.apiService = apiService;
        this.balanceApiService=balanceApiService;
    }

    @Override
    public void attachView(BetHistoryActivityMvp.View view) {
        this.view = view;
    }


    @Override
    public void detachView() {

    }

    @Override
    public void getBetHistory(String token, JsonObject myObb){
        view.showProgress();
        String bearerToken = "Bearer "+token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        // The random key is written into the caller's own JsonObject, so that object still carries
        // it after the call; the hash sent alongside is derived from this same key.
        myObb.addProperty("tnp",rndKey);
        apiService.getBetHistory(bearerToken,hashKey,myObb).enqueue(new Callback<BetHistoryModel>() {
            @Override
            public void onResponse(Call<BetHistoryModel> call, Response<BetHistoryModel> response) {
                // Progress is hidden before any branch, so it closes even when no message follows.
                view.hideProgress();
                BetHistoryModel betHistoryModel=response.body();
                if (betHistoryModel != null) {
                    // Status 1 means success. Any other status reaches the view only when the code
                    // equals AUTH_ERROR_CODE; otherwise the view gets nothing beyond the hidden
                    // progress.
                    if (betHistoryModel.getStatus()==1) {
                        view.responseBetHistory(betHistoryModel.getData());
                    } else if(betHistoryModel.getCode()==Constant.AUTH_ERROR_CODE){
                        view.invalidToken();
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses, and that case
                    // ends in the generic message.
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<BetHistoryModel> call, Throwable t) {
                // Network or conversion failures hide progress, log a stack trace and show the
                // same generic message.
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
        String bearerToken = "Bearer "+token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp",rndKey);
        balanceApiService.getBalanceComm(bearerToken,hashKey,myObb).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel balanceCommModel=response.body();
                // Balance updates reach the view only when status is 1 and data is present. Failed
                // or rejected calls are silent here, with no progress or auth-error handling.
                if (balanceCommModel!=null && balanceCommModel.getStatus()==1) {
                    if (balanceCommModel.getData() != null)
                        view.responseBalanceComm(balanceCommModel.getData());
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
