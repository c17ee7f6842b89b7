/*
 * Fetches a user's bet profit/loss list and balance/commission data through two Retrofit services
 * and passes the results to an attached view. Both requests send the token with a "Bearer "
 * prefix, put a fresh random key into the JSON body as "tnp", and pass a hash of that same key as
 * a separate argument. attachView sets the view and detachView clears it, and each callback
 * returns early when it is null. getBetsPLList calls showProgress before any null check, so a view
 * must be attached first.
 */
package com.app.dream.ui.profit_loss;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.profit_loss.bets_model.BetsPLModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetsPLActivityPresenter implements BetsPLActivityMvp.Presenter {

    private ApiService apiService, balanceApiService;
    public BetsPLActivityMvp.View view;

    public BetsPLActivityPresenter(ApiService apiService, ApiService balanceApiService) {
        this.apiService = apiService;
        this.balanceApiService = balanceApiService;
    }

    @Override
    public void attachView(BetsPLActivityMvp.View view) {
        this.view = view;
    }

    /**
     * Clears the view, so callbacks that finish after the screen closes do not call into it.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getBetsPLList(String token, JsonObject myObb) {
        view.showProgress();
        String bToken = "Bearer " + token;
        // The body key and the hash argument must come from the same tnp value; the caller's myObb
        // is changed in place when tnp is added.
        String tnp = AppUtilsComman.getRandomKey();
        String encryptedText = AppUtilsComman.getHashKey(tnp);
        myObb.addProperty("tnp", tnp);
        apiService.getBetsPL(bToken, encryptedText, myObb).enqueue(new Callback<BetsPLModel>() {
            @Override
            public void onResponse(Call<BetsPLModel> call, Response<BetsPLModel> response) {
                if (view == null) return;
                view.hideProgress();
                BetsPLModel result = response.body();
                if (result != null) {

                    // Status 1 is success; otherwise only the auth error code reaches the view,
                    // and any other status just leaves the progress hidden.
                    if (result.getStatus() == 1) {
                        view.responsePLBest(result.getData());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so server error
                    // replies end up on this branch.
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<BetsPLModel> call, Throwable t) {
                if (view == null) return;
                view.hideProgress();
                // The exception is thrown and caught at once only to print the failure text with a
                // stack trace; the user always sees the generic message.
                try {
                    throw new InterruptedException("An error occured when communicating with the server." + t.getLocalizedMessage());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                view.showErrorMessage("Something went wrong..");
            }
        });
    }

    @Override
    public void getBalanceCommData(String token) {
        // Unlike getBetsPLList this method never calls showProgress, though its callbacks call
        // hideProgress; its body holds only tnp.
        String bToken = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String encryptedText = AppUtilsComman.getHashKey(tnp);
        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp", tnp);
        balanceApiService.getBalanceComm(bToken, encryptedText, myObb).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                if (view == null) return;
                view.hideProgress();
                BalanceCommModel result = response.body();
                if (result != null) {
                    // A non-1 status or null data is ignored without showing any message.
                    if (result.getStatus() == 1 && result.getData() != null) {
                        view.responseBalanceComm(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                // On failure the user gets no message; progress is hidden and the error is only
                // printed.
                try {
                    if (view != null) view.hideProgress();
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
