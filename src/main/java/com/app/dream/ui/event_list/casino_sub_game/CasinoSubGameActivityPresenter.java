/*
 * Fetches the user's balance data and the casino sub-game list through two Retrofit services, then
 * hands the results to an attached view. attachView must run before either request, because both
 * callbacks and the progress check in getCasinoGameList call the stored view directly. Each
 * request sends the token prefixed with "Bearer ", a random key and a hash derived from that key.
 * The balance call puts the key in a JSON body under "tnp", while the list call passes it as an
 * argument next to the product constant. Results arrive asynchronously through enqueue callbacks.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.event_list.casino_model.CasinoListModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CasinoSubGameActivityPresenter implements CasinoSubGameActivityMvp.Presenter {
    private ApiService apiService;
    private ApiServiceTwo apiServiceTwo;

    public CasinoSubGameActivityMvp.View view;

    public CasinoSubGameActivityPresenter(ApiService apiServiced, ApiServiceTwo apiServicee) {
        this.apiService = apiServiced;
        this.apiServiceTwo = apiServicee;
    }

    @Override
    public void attachView(CasinoSubGameActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }



    @Override
    public void getBalanceCommData(String userToken) {
        String cmnToken = "Bearer " + userToken;
        // A new key and hash are computed on every call, and the same rndKey that getHashKey
        // received is the one sent in the body.
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", rndKey);
        apiService.getBalanceComm(cmnToken,hashKey,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel resultModel = response.body();
                // Only a status of 1 with non-null data reaches the view; any other body,
                // including an error status, is dropped without notifying it.
                if (resultModel != null && resultModel.getStatus() ==1 && resultModel.getData()!=null){
                    view.responseBalanceComm(resultModel.getData());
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

    @Override
    public void getCasinoGameList(String userToken) {
        // The dialog is shown only when the view reports getShowD true, yet both callbacks below
        // call hideProgress whether or not this branch ran.
        if (view.getShowD()){
            view.showProgress();
            view.setShowDialog();
        }

        String cmnToken = "Bearer " + userToken;
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        apiServiceTwo.getCasinoSubGame(cmnToken,hashKey,Constant.CASINO_PROD_ID,rndKey).enqueue(new Callback<CasinoListModel>() {
            @Override
            public void onResponse(Call<CasinoListModel> call, Response<CasinoListModel> response) {
                // Progress is hidden before the body is inspected, so it clears for every HTTP
                // response, even one with a null body.
                view.hideProgress();
                CasinoListModel modelR = response.body();
                // Branch order matters: status 1 delivers the data first, and the auth code is
                // checked before status 0, so a body with status 0 and the auth code calls
                // invalidToken. A null body or any other status only hides progress.
                if (modelR != null && modelR.getStatus() == 1){
                    view.responseCasinoGame(modelR.getData());
                }else if (modelR!=null && modelR.getCode() == Constant.AUTH_ERROR_CODE){
                    view.invalidToken();
                }else if (modelR!=null && modelR.getStatus() == 0){
                    view.responseCasinoGame(null);
                }
            }

            @Override
            public void onFailure(Call<CasinoListModel> call, Throwable t) {
                try {
                    view.hideProgress();
                    // A transport failure gives the view null, the same signal as a status 0
                    // response.
                    view.responseCasinoGame(null);
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });

    }

}
