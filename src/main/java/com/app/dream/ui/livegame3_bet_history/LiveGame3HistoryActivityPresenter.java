/*
 * Fetches the live game 3 bet history and the balance and commission figures over Retrofit, and
 * hands the results to the attached view. attachView must run before either request, because both
 * callbacks call the view field directly. Both requests are signed the same way: a fresh random
 * key goes into the JSON body as "tnp", its hash is passed as a separate argument, and the token
 * is sent as a Bearer header. The history request drives the progress indicator and reports
 * errors, while the balance request updates the view only on success and otherwise stays silent.
 */
package com.app.dream.ui.livegame3_bet_history;

import com.app.dream.service.ApiService;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveGame3HistoryActivityPresenter implements LiveGame3HistoryActivityMvp.Presenter {
    public LiveGame3HistoryActivityMvp.View view;
    private ApiService apiService;
    private ApiService balanceApiService;

    public LiveGame3HistoryActivityPresenter(ApiService apiService, ApiService balanceApiService) {
        this.apiService = apiService;
        this.balanceApiService = balanceApiService;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(LiveGame3HistoryActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void getBetHistory(String token, JsonObject myObb) {
        view.showProgress();
        String auth = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // This adds "tnp" to the caller's own JsonObject, so the object passed in is changed by
        // the call.
        myObb.addProperty("tnp", rndKey);
        apiService.getLiveGame3BetHistory(auth, hash, myObb).enqueue(new Callback<CasinoBetHisModel>() {
            @Override
            public void onResponse(Call<CasinoBetHisModel> call, Response<CasinoBetHisModel> response) {
                view.hideProgress();
                CasinoBetHisModel result = response.body();
                // Retrofit leaves body() null for a non-2xx reply or an empty body, and both of
                // those land in the generic error branch.
                if (result != null) {
                    // Status 1 means success. Any other status whose code matches AUTH_ERROR_CODE
                    // goes to the invalid-token path. Any other failure shows nothing beyond
                    // hiding the progress indicator.
                    if (result.getStatus() == 1) {
                        view.responseBetHistory(result.getData());
                    }
                    else if(result.getCode()==Constant.AUTH_ERROR_CODE)
                    {
                        view.invalidToken();
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<CasinoBetHisModel> call, Throwable t) {
                view.hideProgress();
                // A transport failure logs a stack trace and shows the same generic message as a
                // null body.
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
        // Unlike getBetHistory, this request builds its own body holding only the signing key, and
        // it never shows progress or errors.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        balanceApiService.getBalanceComm(auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        // A successful reply without data is ignored, so the view only ever
                        // receives non-null balance data.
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
