/*
 * Fetches live bets for the attached view through apiServiceTwo and routes each outcome to a view
 * callback. attachView must run before getLiveBetsList because every step dereferences the view,
 * and detachView leaves that reference in place. Each request sends a bearer token, a hash derived
 * from a fresh random key, and a JSON body carrying that key under "tnp". The spinner depends on
 * the global Constant.SHOW_PROGRESS flag, which this class clears after showing it once.
 */
package com.app.dream.ui.live_bets;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.live_bets.model.LiveBetsModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveBetsPresenter implements LiveBetsMvp.Presenter {

    ApiService apiService;
    ApiServiceTwo apiServiceTwo;

    private LiveBetsMvp.View view;

    public LiveBetsPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }


    @Override
    public void attachView(LiveBetsMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void getLiveBetsList(String token) {
        // Only a load that finds the shared flag set shows the spinner; clearing it makes later
        // loads silent until the flag is set again.
        if (Constant.SHOW_PROGRESS) {
            this.view.showProgress();
            Constant.SHOW_PROGRESS = false;
        }
        String auth = "Bearer " + token;

        // A new random key is drawn per request, and the hash sent with the call is computed from
        // that same key.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp", rndKey);

        apiServiceTwo.liveBestList(auth, hash, myObb).enqueue(new Callback<LiveBetsModel>() {
            @Override
            public void onResponse(Call<LiveBetsModel> call, Response<LiveBetsModel> response) {
                view.hideProgress();
                LiveBetsModel result = response.body();
                if (result != null) {
                    // Status 1 delivers the data; otherwise only the auth error code reaches the
                    // view, as invalidToken, and any other code gets no callback beyond hiding
                    // progress.
                    if (result.getStatus() == 1) {
                        view.responseLiveBets(result.getData());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so those end
                    // here with the generic message.
                    view.showErrorMessage("Something went wrong..");
                }

            }

            @Override
            public void onFailure(Call<LiveBetsModel> call, Throwable t) {
                // Network or conversion failures hide the spinner and show the same generic
                // message as a null body.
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
}
