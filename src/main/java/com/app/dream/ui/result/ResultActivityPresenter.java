/*
 * Sends the result and balance requests through Retrofit and passes each reply to the attached
 * view. Both requests send a Bearer header, a hash that AppUtilsComman builds from a fresh random
 * key, and that key as the tnp body field. Only the result request shows and hides progress and
 * reports failures; the balance request stays silent on failure.
 */
package com.app.dream.ui.result;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.result.model.ResultModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultActivityPresenter implements ResultActivityMvp.Presenter {

    public ResultActivityMvp.View view;
    private ApiService apiService,apiService2;

    public ResultActivityPresenter(ApiService apiService,ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2= apiService2;
    }

    @Override
    public void attachView(ResultActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getResultData(String token, JsonObject myObb) {

            // Called before anything else, so attachView must already have run.
            view.showProgress();

            String auth = "Bearer " + token;
            String rndKey = AppUtilsComman.getRandomKey();
            String hash =  AppUtilsComman.getHashKey(rndKey);

            // Adds the key to the caller's object, so the JsonObject that was passed in is
            // changed.
            myObb.addProperty("tnp", rndKey);


            apiService.getResultData(auth, hash, myObb).enqueue(new Callback<ResultModel>() {
                @Override
                public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                    view.hideProgress();

                    ResultModel result = response.body();


                    // Retrofit gives a null body for unsuccessful HTTP responses, so those end in
                    // the generic message.
                    if (result != null) {

                        // Status 1 delivers the list; any other status acts only when its code
                        // equals AUTH_ERROR_CODE, and otherwise the reply is dropped without a
                        // message.
                        if (result.getStatus() == 1) {

                            view.responseResultData(result.getData());

                        } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {

                            view.invalidToken();

                        }

                    } else {

                        view.showErrorMessage("Something went wrong..");
                    }
                }

                @Override
                public void onFailure(Call<ResultModel> call, Throwable t) {
                    // Progress is hidden before the message, so a network failure does not leave
                    // the dialog showing.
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
        String hash =  AppUtilsComman.getHashKey(rndKey);

        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);


        // Uses the second ApiService and shows no progress; a missing body, a status other than 1,
        // or null data leaves the header unchanged.
        apiService2.getBalanceComm(auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {


                BalanceCommModel result = response.body();

                if (result != null) {

                    if (result.getStatus() == 1) {

                        if (result.getData() != null) {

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
