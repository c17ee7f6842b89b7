/*
 * Sends the market profit-and-loss and balance requests for MarketPLActivity through Retrofit and
 * passes the results to the attached view. Each request carries a bearer token, a random key and a
 * hash of that key, and the key is also put in the body as "tnp". Both callbacks share the view
 * field: attachView must run before a request, and after detachView late replies return early.
 * Only the market request shows progress or errors; the balance request stays silent on failure.
 */
package com.app.dream.ui.profit_loss.market_pl;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketPLActivityPresenter implements MarketPLActivityMvp.Presenter{

    private ApiService apiService;
    private ApiService apiService2;
    public MarketPLActivityMvp.View view;

    public MarketPLActivityPresenter(ApiService apiService, ApiService apiService2) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
    }

    @Override
    public void attachView(MarketPLActivityMvp.View view) {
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
    public void getMarketPLList(String apiToken, JsonObject myObb) {
        // This runs before the network call, so a view must already be attached or this line
        // throws.
        view.showProgress();
        final String auth = "Bearer " + apiToken;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // The key is added to the caller's object, so this call changes the body it was given.
        myObb.addProperty("tnp", rndKey);

        apiService.getPLMarket(auth, hash, myObb).enqueue(new Callback<MarketPLModel>() {
            @Override
            public void onResponse(Call<MarketPLModel> call, Response<MarketPLModel> response) {
                // Retrofit delivers these callbacks on the Android main thread, so the view's
                // widgets can be touched directly.
                if (view == null) return;
                view.hideProgress();
                // Retrofit gives a null body for an unsuccessful HTTP status, which falls through
                // to the generic error toast.
                MarketPLModel result = response.body();
                if (result != null) {
                    // Status 1 passes the data on even if it is null; any other status reacts only
                    // when the code matches AUTH_ERROR_CODE, and for other codes the progress is
                    // just hidden.
                    if (result.getStatus() == 1) {
                        view.responsePL(result.getData());
                    } else {
                        if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<MarketPLModel> call, Throwable t) {
                if (view == null) return;
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                view.showErrorMessage("Something went wrong..");
            }
        });
    }

    @Override
    public void getBalanceCommData(String apiToken) {

        final String auth = "Bearer " + apiToken;
        final String rndKey = AppUtilsComman.getRandomKey();
        final String hash = AppUtilsComman.getHashKey(rndKey);
        final JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        // This call goes through the second ApiService and never touches the progress dialog.
        apiService2.getBalanceComm(auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                if (view == null) return;
                BalanceCommModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        // The view is called only when status is 1 and data is non-null; every
                        // other outcome leaves the header as it was.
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
