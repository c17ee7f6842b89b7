/*
 * Requests the balance and exposure summary for the stake screen and passes the result to the
 * attached view. attachView must be called first, because the callback reads view directly. The
 * request carries a bearer token, a fresh random key in the body under "tnp", and a hash of that
 * key.
 */
package com.app.dream.ui.bet_stake;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetStakeActivityPresenter implements BetStakeActivityMvp.Presenter {
    private ApiService apiService;
    public BetStakeActivityMvp.View view;

    public BetStakeActivityPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(BetStakeActivityMvp.View view) {
        this.view = view;
    }


    @Override
    public void detachView() {

    }

    @Override
    public void getBalanceCommData(String token) {
        String bearerToken = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndKey);
        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp",rndKey);
        apiService.getBalanceComm(bearerToken, hashKey, myObb).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {

                BalanceCommModel balanceCommModel=response.body();
                // Status 1 with data updates the view. A non-null body whose code equals
                // AUTH_ERROR_CODE triggers invalidToken, while other rejections and null bodies do
                // not reach the view at all.
                if (balanceCommModel!=null && balanceCommModel.getStatus()==1) {
                    if (balanceCommModel.getData() != null)
                        view.responseBalanceComm(balanceCommModel.getData());
                } else{
                    if(balanceCommModel != null && balanceCommModel.getCode() == Constant.AUTH_ERROR_CODE)
                        view.invalidToken();
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                // Network or conversion failures are only logged: the view is not told, and no
                // progress indicator is touched here.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
