/*
 * Performs the two network requests for the multi-jackpot screen with Retrofit and forwards the
 * results to the attached view. Each request sends a Bearer token, a fresh random tnp value in the
 * JSON body and a hash of that same tnp, so the tnp and the hash must come from the same call. The
 * jackpot request reports errors and auth failures to the view, while the balance request stays
 * silent on any problem. attachView must be called before either request, since the callbacks use
 * view directly.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.MultiJackpotModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiJackpotActivityPresenter implements MultiJackpotActivityMvp.Presenter{

    /**
     * apiService serves the jackpot list and apiService2 the balance request.
     */
    private ApiService apiService, apiService2;
    public MultiJackpotActivityMvp.View view;

    public MultiJackpotActivityPresenter(ApiService apiService, ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
    }

    @Override
    public void attachView(MultiJackpotActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getMultiJackpotList(String accessToken, String strEventId, String strEventSlug, boolean isShow) {
        // isShow controls showing the spinner and hiding it in onResponse; onFailure hides it
        // whatever isShow was.
        if (isShow) {
            view.showProgress();
        }
        String token = "Bearer " + accessToken;
        // A new random key for each request; its hash is computed from it on the next line.
        String tnp = AppUtilsComman.getRandomKey();
        String secureToken = AppUtilsComman.getHashKey(tnp);
        JsonObject joEvent = new JsonObject();
        joEvent.addProperty("event_id", strEventId);
        joEvent.addProperty("slug", strEventSlug);
        joEvent.addProperty("tnp", tnp);


        Call<MultiJackpotModel> call = apiService.getMultiJackpotTavList(token, secureToken, joEvent);

        call.enqueue(new Callback<MultiJackpotModel>() {
            @Override
            public void onResponse(Call<MultiJackpotModel> call, Response<MultiJackpotModel> response) {
                if (isShow) {
                    view.hideProgress();
                }
                // Retrofit gives a null body for non-2xx responses, and that case lands in the
                // generic error branch.
                MultiJackpotModel result = response.body();
                if (result != null) {
                    // Status 1 means success; any other status is checked against the auth error
                    // code, which routes to invalidToken instead of a toast.
                    if (result.getStatus() == 1) {
                        view.responseJackpotGhodaData(result.getData());
                    } else {
                        if (result.getCode() == Constant.AUTH_ERROR_CODE) {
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
            public void onFailure(Call<MultiJackpotModel> call, Throwable t) {
                // On a network or conversion failure the view gets the same generic message as for
                // a bad response.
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
    public void getBalanceCommData(String accessToken) {
        String token = "Bearer " + accessToken;
        String tnp = AppUtilsComman.getRandomKey();
        String secureToken = AppUtilsComman.getHashKey(tnp);
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", tnp);

        Call<BalanceCommModel> call = apiService2.getBalanceComm(token, secureToken, tnpJ);

        call.enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result != null) {
                    // Only a status-1 response with data reaches the view; every other outcome,
                    // including onFailure, leaves the header placeholders untouched.
                    if (result.getStatus() == 1 && result.getData() != null) {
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
