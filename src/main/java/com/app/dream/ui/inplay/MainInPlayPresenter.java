/*
 * Fetches the in-play, today and tomorrow match list over Retrofit and reports it to the attached
 * view. attachView must run before getInplayMatchList, because the callbacks use the view field
 * directly. Each request sends a bearer token, a random key and a signature derived from that key.
 * A status of 1 delivers the data, and the auth-error code triggers invalidToken.
 */
package com.app.dream.ui.inplay;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.inplay.inplay_model.MainInPlayModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainInPlayPresenter implements MainInPlayMvp.Presenter {

    private ApiService apiService;
    private MainInPlayMvp.View view;


    ApiServiceTwo apiServiceTwo;

    public MainInPlayPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;

    }

    @Override
    public void attachView(MainInPlayMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void clearHandlerCalls() {

    }

    @Override
    public void getInplayMatchList(String apiToken) {

        // SHOW_PROGRESS is a shared one-shot flag: the spinner appears only for the first request
        // after something sets it to true, such as the fragment's init.
        if (Constant.SHOW_PROGRESS) {
            view.showProgress();
            Constant.SHOW_PROGRESS = false;
        }

        // The signature is computed from the same random key that is sent with it, so both must
        // come from this single call.
        String tokenNew = "Bearer " + apiToken;
        String randNew = AppUtilsComman.getRandomKey();
        String signatureNew = AppUtilsComman.getHashKey(randNew);

        Call<MainInPlayModel> sportListCall = apiService.getInplayMatchList(tokenNew, signatureNew, randNew);
        sportListCall.enqueue(new Callback<MainInPlayModel>() {
            @Override
            public void onResponse(Call<MainInPlayModel> call, Response<MainInPlayModel> response) {

                // The spinner is dismissed on every response, whatever its status.
                view.hideProgress();
                MainInPlayModel result = response.body();
                // A null body, which Retrofit returns for a non-2xx reply, gets no view callback.
                // Neither does a status other than 1 whose code is not AUTH_ERROR_CODE.
                if (result != null) {

                    if (result.getStatus() == 1) {

                        view.responseInplayMatchList(result.getData());

                    } else {
                        if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<MainInPlayModel> call, Throwable t) {
                // A failed call only dismisses the spinner and prints a stack trace; the view
                // receives no error message.
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
