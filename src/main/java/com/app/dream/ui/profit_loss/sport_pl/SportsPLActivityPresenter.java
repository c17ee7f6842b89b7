/*
 * Loads a sports profit-and-loss report and the balance/commission figures for an attached view,
 * and hands each Retrofit result to that view's callbacks. Both requests send a Bearer token, put
 * a fresh random key into the JSON body under "tnp", and pass a hash key made from it with
 * getHashKey. The shared view field is set by attachView and cleared by detachView. The callbacks
 * run later, so they check it for null. attachView must come before getSportsPL, which calls
 * view.showProgress at once without a check.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SportsPLActivityPresenter implements SportsPLActivityMvp.Presenter {

    /**
     * Set to null on detach; each async callback that touches it reads it again before use.
     */
    public SportsPLActivityMvp.View view;
    private ApiService apiService;
    /**
     * Used only by getBalanceCommData; the report call goes through apiService.
     */
    private ApiService apiService2;
    public SportsPLActivityPresenter(ApiService apiService,ApiService apiService2) {
        this.apiService=apiService;
        this.apiService2=apiService2;
    }

    @Override
    public void attachView(SportsPLActivityMvp.View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Method get sports profit and loss
     */
    @Override
    public void getSportsPL(String token,JsonObject myObb) {
        // The progress indicator is hidden in both callbacks only while a view is attached, so a
        // detach mid-request leaves hideProgress uncalled.
        view.showProgress();

        String auth = "Bearer " + token;

        String rndKey= AppUtilsComman.getRandomKey();
        String hashKey= AppUtilsComman.getHashKey(rndKey);
        // Adds to the caller's own JsonObject, so reusing the same object for another call
        // replaces its "tnp" value with a new key.
        myObb.addProperty("tnp",rndKey);
        apiService.getPLSports(auth,hashKey,myObb).enqueue(new Callback<SportsPLModel>() {
            @Override
            public void onResponse(Call<SportsPLModel> call, Response<SportsPLModel> response) {
                if (view == null) return;
                view.hideProgress();
                SportsPLModel result = response.body();
                if(result!=null){
                    // Status 1 means success. Otherwise the auth error code is checked before
                    // status 0, so an auth failure never shows the server message. A status that
                    // is neither 1 nor 0, with a non-auth code, shows nothing.
                    if(result.getStatus()==1){
                        view.responsePL(result.getData());
                    }else{
                        if(result.getCode()==Constant.AUTH_ERROR_CODE){
                            view.invalidToken();
                        }else if(result.getStatus()==0){
                            view.setErrorMessage(result.getMessage());
                        }
                    }
                }else{
                    // A null body, which Retrofit also gives for non-2xx HTTP responses, falls
                    // back to the generic message.
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<SportsPLModel> call, Throwable t) {
                if (view == null) return;
                view.hideProgress();
                // Prints the stack trace of a newly built exception rather than of t, then shows
                // the generic message.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    view.showErrorMessage("Something went wrong..");
                }
            }
        });

    }

    /**
     * Runs quietly: no progress indicator, and failures or non-1 statuses never reach the view.
     * The body is a new object that holds only "tnp".
     */
    @Override
    public void getBalanceCommData(String token) {
        String auth = "Bearer " + token;
        String rndKey= AppUtilsComman.getRandomKey();
        String hashKey= AppUtilsComman.getHashKey(rndKey);
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("tnp",rndKey);
        apiService2.getBalanceComm(auth,hashKey,jsonObject).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                if (view == null) return;
                BalanceCommModel result = response.body();
                if(result!=null){
                    if(result.getStatus()==1) {
                        // A success with null data is dropped, so responseBalanceComm always gets
                        // a non-null value.
                        if(result.getData()!=null)
                            view.responseBalanceComm(result.getData());
                    }
                }
            }
            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                // Only logs, and never touches the view, which is why no null check is needed
                // here.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
