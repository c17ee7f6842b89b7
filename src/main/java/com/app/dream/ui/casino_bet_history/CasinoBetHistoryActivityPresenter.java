/*
 * Sends the casino bet history and balance requests and routes each reply to the attached view.
 * Both methods build the same auth pieces: a "Bearer " value from the token, a fresh random key,
 * and that key's hash, with the key also put into the JSON body as "tnp". History goes through
 * apiService with progress shown and errors reported. Balance goes through balanceApiService with
 * no progress, and its data is passed on only on success.
 */
package com.app.dream.ui.casino_bet_history;

import com.app.dream.service.ApiService;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the casino bet history screen. The view must be attached before either request,
 * since every callback calls it directly.
 */
public class CasinoBetHistoryActivityPresenter implements CasinoBetHistoryActivityMvp.Presenter {
    public CasinoBetHistoryActivityMvp.View view;
    private ApiService apiService;
    /**
     * Used only by getBalanceCommData.
     */
    private ApiService balanceApiService;

    /**
     * Argument order matters: the first service carries the history call, the second the balance
     * call.
     */
    public CasinoBetHistoryActivityPresenter(ApiService apiService, ApiService balanceApiService) {
        this.apiService = apiService;
        this.balanceApiService = balanceApiService;
    }

    @Override
    public void attachView(CasinoBetHistoryActivityMvp.View view) {
        this.view = view;
    }

    /**
     * Leaves view set, so callbacks that arrive after the screen closes still call it.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void getBetHistory(String token, JsonObject myObb) {
        // Shown before the call is queued; every path through both callbacks hides it again.
        view.showProgress();
        String auth = "Bearer " + token;
        // The random key goes into the body as "tnp" and its hash into the header.
        String rndKey = AppUtilsComman.getRandomKey();
        // The key is fetched for this call alone, so each request carries its own key and hash
        // pair.
        String hash = AppUtilsComman.getHashKey(rndKey);
        // Changes the caller's JsonObject in place; passing the same object to a second call
        // replaces the earlier "tnp" rather than adding another.
        myObb.addProperty("tnp", rndKey);
        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, which lets them touch the view.
        apiService.getCasinoBetHistory(auth, hash, myObb).enqueue(new Callback<CasinoBetHisModel>() {
            @Override
            public void onResponse(Call<CasinoBetHisModel> call, Response<CasinoBetHisModel> response) {
                view.hideProgress();
                // Retrofit returns a null body both for non-2xx HTTP replies and for an empty
                // body, and both end in the generic error.
                CasinoBetHisModel result = response.body();
                if (result != null) {
                    // Status 1 means success; otherwise only the auth error code gets a response.
                    // For example, status 0 with any other code hides the progress and shows
                    // nothing.
                    if (result.getStatus() == 1) {
                        view.responseBetHistory(result.getData());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<CasinoBetHisModel> call, Throwable t) {
                view.hideProgress();
                // The exception is caught right away, so the only effects are a printed stack
                // trace and then the generic message.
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
        // The balance body holds nothing but the key.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        // No progress is shown for the balance, and its failures are not reported.
        balanceApiService.getBalanceComm(auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                // Success needs status 1 and non-null data. Any other reply, including one with
                // the auth error code, is dropped without calling the view.
                if (result != null && result.getStatus() == 1) {
                    if (result.getData() != null) {
                        view.responseBalanceComm(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                // Only a stack trace is printed; nothing reaches the view, which matches the
                // silent success path.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
