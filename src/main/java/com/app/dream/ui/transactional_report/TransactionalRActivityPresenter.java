/*
 * Runs statement and balance requests for the transactional report screen and passes their
 * outcomes to the attached View. Each request sets a fresh random key as "tnp" in its JSON body,
 * sends a hash of that key with a Bearer token, and is enqueued asynchronously with Retrofit.
 * Callbacks then call into view, so attachView must run before either request. Statement requests
 * go through apiService and balance requests through apiService2.
 */
package com.app.dream.ui.transactional_report;

import com.app.dream.service.ApiService;
import com.app.dream.ui.account_statement.response.AccountStatementModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionalRActivityPresenter implements TransactionalRActivityMvp.Presenter {

    private ApiService apiService;
    private ApiService apiService2;
    /**
     * Set by attachView. detachView leaves it in place, so callbacks that arrive later still reach
     * the last attached View.
     */
    public TransactionalRActivityMvp.View view;

    public TransactionalRActivityPresenter(ApiService apiService, ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
    }

    @Override
    public void attachView(TransactionalRActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getStatementList(String token, JsonObject myObb, final boolean isMore) {
        // Loading further pages skips the progress indicator, yet every outcome below still calls
        // hideProgress.
        if (!isMore) {
            view.showProgress();
        }
        final String cookies = "Bearer " + token;
        String randomKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(randomKey);
        myObb.addProperty("tnp", randomKey);
        apiService.getAccountStatement(cookies, hashKey, myObb).enqueue(new Callback<AccountStatementModel>() {
            @Override
            public void onResponse(Call<AccountStatementModel> call, Response<AccountStatementModel> response) {
                view.hideProgress();
                AccountStatementModel result = response.body();
                // Every branch calls responseStatementData, passing null on any failure, so the
                // View learns the request finished. Status 1 means success, and a code equal to
                // Constant.AUTH_ERROR_CODE also triggers invalidToken.
                if (result != null) {
                    if (result.getStatus() == 1) {
                        view.responseStatementData(result.getData(), isMore);
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE){
                        view.responseStatementData(null, isMore);
                        view.invalidToken();
                    } else {
                        view.responseStatementData(null, isMore);
                        view.showErrorMessage("Something went wrong..");
                    }
                } else {
                    view.responseStatementData(null, isMore);
                    view.showErrorMessage("Something went wrong..");
                }

            }

            @Override
            public void onFailure(Call<AccountStatementModel> call, Throwable t) {
                view.hideProgress();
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
        final String cookies = "Bearer " + token;
        String randomKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(randomKey);
        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp", randomKey);
        // Failures and non-success statuses are not reported here. The View is notified only when
        // status is 1 and data is non-null, and no progress indicator is shown or hidden.
        apiService2.getBalanceComm(cookies, hashKey, myObb).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null){
                    if (result.getStatus() == 1){

                        if (result.getData() != null){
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
