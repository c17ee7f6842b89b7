/*
 * Fetches a page of account statement entries and the balance data for an attached view, using two
 * ApiService instances. Each request body gets a fresh random "tnp" value, and a hash key derived
 * from that same value is sent with the bearer token. attachView must run before either request,
 * because both callbacks call the view directly. The statement request always answers the view
 * through responseStatementData, passing null on any failure. The balance request only reports
 * success and stays silent otherwise.
 */
package com.app.dream.ui.account_statement;

import com.app.dream.service.ApiService;
import com.app.dream.ui.account_statement.response.AccountStatementModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountStatementActivityPresenter implements AccountStatementActivityMvp.Presenter {

    /**
     * Set by attachView and read inside the asynchronous callbacks, so it must be attached before
     * a request is made.
     */
    public AccountStatementActivityMvp.View view;
    /**
     * The statement call goes through apiService and the balance call through apiService2.
     */
    private ApiService apiService,apiService2;

    public AccountStatementActivityPresenter(ApiService apiService, ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
    }

    @Override
    public void attachView(AccountStatementActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getStatementList(String token, JsonObject myObb, boolean isMore) {
        // When isMore is true the request is for a further page, so no progress indicator is
        // shown. hideProgress is still called in every callback.
        if (!isMore)
            view.showProgress();
        final String authHeader = "Bearer " + token;
        // The random key goes into the caller's own myObb as "tnp", and hashKey is derived from
        // it. Both must come from this one key, so a new pair is made per request.
        String genTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(genTnp);
        myObb.addProperty("tnp", genTnp);
        // enqueue runs the call in the background, and this method returns before any callback
        // fires.
        apiService.getAccountStatement(authHeader, hashKey, myObb).enqueue(new Callback<AccountStatementModel>() {
            @Override
            public void onResponse(Call<AccountStatementModel> call, Response<AccountStatementModel> response) {
                view.hideProgress();
                AccountStatementModel result = response.body();
                if (result != null) {
                    // Status 1 is the only case that forwards data.
                    if (result.getStatus() == 1) {
                        view.responseStatementData(result.getData(), isMore);
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.responseStatementData(null, isMore);
                        view.invalidToken();
                    } else {
                        view.responseStatementData(null, isMore);
                        view.showErrorMessage("Something went wrong..");
                    }
                } else {
                    // With Retrofit, body() is null for unsuccessful HTTP responses, so those also
                    // end here as null data plus an error message.
                    view.responseStatementData(null, isMore);
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<AccountStatementModel> call, Throwable t) {
                view.hideProgress();
                // Null is passed here as well, so the view gets a reply for this page even when
                // the network call itself fails.
                view.responseStatementData(null, isMore);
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
        final String authHeader = "Bearer " + token;
        String genTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(genTnp);
        // The balance request body carries only the "tnp" value.
        JsonObject bobj = new JsonObject();
        bobj.addProperty("tnp", genTnp);
        apiService2.getBalanceComm(authHeader, hashKey, bobj).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null) {
                    // The view is told only when status is 1 and data is present. Any other
                    // outcome changes nothing and touches no progress indicator.
                    if (result.getStatus() == 1) {
                        if (result.getData() != null)
                            view.responseBalanceComm(result.getData());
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
