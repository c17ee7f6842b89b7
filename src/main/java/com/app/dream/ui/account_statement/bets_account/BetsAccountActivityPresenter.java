/*
 * Sends the bet-list and balance requests over Retrofit and routes each response to the attached
 * view. Both requests add a Bearer token header, a random key placed in the body as "tnp" and a
 * hash of that key. Only the bet-list request drives the progress dialog and reports errors; the
 * balance request is silent when it fails.
 */
package com.app.dream.ui.account_statement.bets_account;

import com.app.dream.service.ApiService;
import com.app.dream.ui.account_statement.bets_account.modes.BetsAccountModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetsAccountActivityPresenter implements BetsAccountActivityMvp.Presenter {
    /**
     * Set by attachView; the callbacks use it without a null check, so it has to be attached
     * before any request starts.
     */
    public BetsAccountActivityMvp.View view;
    private ApiService apiService;
    private ApiService balanceApiService;

    public BetsAccountActivityPresenter(ApiService apiService,ApiService balanceApiService) {
        this.apiService = apiService;
        this.balanceApiService = balanceApiService;
    }

    @Override
    public void attachView(BetsAccountActivityMvp.View view) {
        this.view = view;
    }

    /**
     * Leaves the view reference in place.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void getAccountBets(String token, JsonObject myObb) {
        view.showProgress();
        String auth = "Bearer " + token;
        // A fresh key per request; the server receives it both as "tnp" and through the hash.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // Adds the key to the caller's JsonObject itself, so the object passed in is changed.
        myObb.addProperty("tnp", rndKey);
        apiService.getAccountBestList(auth, hash, myObb).enqueue(new Callback<BetsAccountModel>() {
            @Override
            public void onResponse(Call<BetsAccountModel> call, Response<BetsAccountModel> response) {
                view.hideProgress();
                BetsAccountModel result = response.body();
                if (result != null) {
                    // Status 1 carries the bets; the auth error code sends the user through
                    // invalidToken; any other status ends after hiding the progress, with no
                    // message.
                    if (result.getStatus() == 1) {
                        view.responseBetHistory(result.getData());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    // A null body, such as on a non-2xx response, is reported with a generic
                    // message.
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<BetsAccountModel> call, Throwable t) {
                // On a network failure the progress is hidden first, then the generic message is
                // shown.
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
        // The balance request body carries only the "tnp" key.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        balanceApiService.getBalanceComm(auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null) {
                    // The view is called only for status 1 with data, so responseBalanceComm never
                    // receives null from here.
                    if (result.getStatus() == 1 && result.getData() != null) {
                        view.responseBalanceComm(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                // Balance failures are only logged; nothing is shown to the user.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
