/*
 * Drives balance polling and the IP lookup for the home screen. getBalanceCommData sends the
 * authenticated balance request; when isCont is true, every response or failure hands off to
 * getBalanceCommDataNext, which posts the same request again on balanceListHandler after
 * Constant.DETAIL_DATA_INTERVAL, forming a loop. The loop ends when a continue flag in Constant is
 * false or when clearHandlerCalls removes the pending runnable. getIp queries a separate service
 * and passes the address to the view. attachView must run first, because the callbacks use the
 * stored view.
 */
package com.app.dream.ui.home;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.inplay_details.tv_model.IpModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivityPresenter implements HomeActivityMvp.Presenter {

    private ApiService apiService2;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * presenter, so delayed polls run on that thread.
     */
    Handler balanceListHandler = new Handler();
    private HomeActivityMvp.View view;
    ApiServiceIP apiServiceIP;

    public HomeActivityPresenter(ApiService apiService2, ApiServiceIP apiServiceIP) {
        this.apiService2 = apiService2;
        this.apiServiceIP = apiServiceIP;
    }

    @Override
    public void attachView(HomeActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void clearHandlerCalls() {

        if (balanceListHandler!=null){
            // Passing null removes every pending callback and message, which cancels the next
            // scheduled poll. A request already in flight still completes and, when isCont is set,
            // can schedule another poll.
            balanceListHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void getBalanceCommData(final String userToken, final boolean isCont) {
        String cmnToken = "Bearer " + userToken;
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        apiService2.getBalanceComm(cmnToken,hashKey,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel resultModel = response.body();
                // Status 1 forwards getData as it is, null included. The code is null-checked
                // before the comparison, so a missing code never takes the auth branch.
                if (resultModel != null && resultModel.getStatus() ==1){
                    view.responseBalanceComm(resultModel.getData());
                }else if (resultModel != null && resultModel.getCode() !=null && resultModel.getCode() ==Constant.AUTH_ERROR_CODE){
                    view.invalidToken();
                }

                // The loop continues after any HTTP response, even an auth error, and also after
                // onFailure, which reschedules the same way.
                if (isCont){
                    getBalanceCommDataNext(userToken);
                }

            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isCont){
                    getBalanceCommDataNext(userToken);
                }
            }
        });
    }

    private void getBalanceCommDataNext(final String userToken) {
        // Rescheduling needs an attached view and both Constant flags. The flags are read again at
        // every step, so turning one off ends the loop after the current request even if the
        // handler is never cleared.
        if (view!=null && Constant.LIVE_GAME_CONTINUE_API && Constant.CONTINUE_API){
            balanceListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The repeat passes true so it keeps chaining itself, and each round builds a
                    // new key and hash.
                    getBalanceCommData(userToken,true);
                }
            }, Constant.DETAIL_DATA_INTERVAL);
        }
    }

    @Override
    public void getIp() {
        // "json" and ORIGIN_ALL_COM, which is passed twice, form the request. A null body or a
        // failure leaves the view without any callback.
        apiServiceIP.getIp("json", Constant.ORIGIN_ALL_COM,Constant.ORIGIN_ALL_COM).enqueue(new Callback<IpModel>() {
            @Override
            public void onResponse(Call<IpModel> call, Response<IpModel> response) {
                IpModel model = response.body();
                if (model!=null){
                    view.responseIp(model.getIp());
                }


            }

            @Override
            public void onFailure(Call<IpModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
