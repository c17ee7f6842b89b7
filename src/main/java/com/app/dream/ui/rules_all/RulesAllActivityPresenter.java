/*
 * Fetches the user's balance and the rules list over ApiService for the attached view. Each
 * request sends a Bearer header, a fresh random key and a hash of it from AppUtilsComman. Each
 * runs asynchronously through Retrofit's enqueue, so results reach the view only in the callbacks.
 * attachView must run before either request, since the callbacks call the view directly.
 */
package com.app.dream.ui.rules_all;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.rules_all.model.ReulesDataModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RulesAllActivityPresenter implements RulesAllActivityMvp.Presenter {
    public RulesAllActivityMvp.View view;
    private ApiService apiService;


    public RulesAllActivityPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(RulesAllActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getBalanceCommData(final String token) {
        String auth= "Bearer "+token;
        String rndKey= AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        JsonObject tnpJ = new JsonObject();
        // The balance call carries the random key in a JSON body under "tnp", while the rules call
        // passes it as a plain argument.
        tnpJ.addProperty("tnp", rndKey);
        apiService.getBalanceComm(auth,hash,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                // Retrofit gives a null body for unsuccessful responses; then nothing reaches the
                // view, as with any status other than 1.
                BalanceCommModel result = response.body();
                if (result != null) {
                    if (result.getStatus()==1){
                        if (result.getData() != null)
                        {
                            view.responseBalanceComm(result.getData());
                        }
                    }
                }
            }

            @Override public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override public void getRulesData(String token) {
        // Only the rules request shows progress; both of its callbacks hide it first, whatever the
        // outcome.
        view.showProgress();
        String auth= "Bearer "+token;
        String rndKey= AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        apiService.getRulesList(auth,hash,rndKey).enqueue(new Callback<ReulesDataModel>() {
            @Override
            public void onResponse(Call<ReulesDataModel> call, Response<ReulesDataModel> response) {
                view.hideProgress();
                ReulesDataModel result = response.body();
                if (result != null) {
                    if (result.getStatus()==1){
                        // The data may still be null here; responseRulesData ignores a null list.
                        view.responseRulesData(result.getData());
                    }else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }else {
                    // Only a missing body produces a message; a body with another status and code
                    // is ignored.
                    view.showErrorMessage("Something went wrong..");
                }
            }
            @Override
            public void onFailure(Call<ReulesDataModel> call, Throwable t) {
                view.hideProgress();
                // A failed call only logs a stack trace; the view gets no message.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
