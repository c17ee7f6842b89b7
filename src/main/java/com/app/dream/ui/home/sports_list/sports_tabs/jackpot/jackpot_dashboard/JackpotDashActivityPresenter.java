/*
 * Runs the dashboard's two network requests with Retrofit and reports each outcome to the attached
 * view. Both requests are signed the same way: a bearer header built from the token, a fresh
 * random key, and a hash of that key, all sent with the request. The jackpot list request goes
 * through the first ApiService and can show a spinner. The balance request goes through the second
 * and stays silent unless it succeeds. attachView must be called before either request, because
 * the callbacks use the view field without a null check.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.JackpotDashModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JackpotDashActivityPresenter implements JackpotDashActivityMvp.Presenter {
    public JackpotDashActivityMvp.View view;
    private ApiService apiService, apiService2;

    public JackpotDashActivityPresenter(ApiService api, ApiService api2) {
        this.apiService = api;
        this.apiService2 = api2;
    }

    @Override
    public void attachView(JackpotDashActivityMvp.View mView) {
        view = mView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getMultiJackpotList(String apiToken, String eventId, boolean isShow) {
        if (isShow)
            view.showProgress();
        String auth = "Bearer " + apiToken;
        // A new random key is drawn on every call, so each request carries its own hash.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        Call<JackpotDashModel> call = apiService.getJackpotDashboardList(auth, hash, eventId, rndKey);
        call.enqueue(new Callback<JackpotDashModel>() {
            @Override
            public void onResponse(Call<JackpotDashModel> call, Response<JackpotDashModel> response) {
                // Hides only the spinner this call showed. Retrofit passes a null body for non-2xx
                // responses, and that case falls through to the generic message below.
                if (isShow)
                    view.hideProgress();
                JackpotDashModel body = response.body();
                if (body != null) {
                    // Status 1 means success; otherwise the code field decides between the
                    // expired-token path and a generic error.
                    if (body.getStatus() == 1) {
                        view.responseJackpotDashboard(body.getData());
                    } else {
                        if (body.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        } else {
                            view.showErrorMessage("Something went wrong..");
                        }
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<JackpotDashModel> call, Throwable t) {
                // On a network failure the dialog is dismissed whatever isShow was, and the
                // generic message is shown.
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
        // The random key is also sent in the JSON body under "tnp", alongside its hash in the
        // header arguments.
        tnpJ.addProperty("tnp", rndKey);
        Call<BalanceCommModel> call = apiService2.getBalanceComm(auth, hash, tnpJ);
        call.enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel body = response.body();
                if (body != null) {
                    if (body.getStatus() == 1) {
                        // Non-success statuses, null data and network failures are all ignored
                        // here, which leaves the header placeholders in place.
                        if (body.getData() != null) {
                            view.responseBalanceComm(body.getData());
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
