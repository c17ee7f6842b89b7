/*
 * Sends the event list and balance requests with Retrofit and passes the results to the attached
 * view. Each request carries a Bearer authorization string, a random key in the body's tnp field
 * and a hash made from that key by getHashKey. Callbacks return early when the view is null, so
 * detachView in onDestroy silences late responses.
 */
package com.app.dream.ui.profit_loss.event_pl;

import androidx.annotation.NonNull;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPLActivityPresenter implements EventPLActivityMvp.Presenter {

    private ApiService apiService;
    private ApiService apiService2;
    /**
     * Null between detachView and the next attachView. getEventList calls it before sending
     * without a check, so a view must be attached first.
     */
    public EventPLActivityMvp.View view;

    public EventPLActivityPresenter(ApiService apiService, ApiService apiService2) {
        this.apiService=apiService;
        this.apiService2=apiService2;
    }

    @Override
    public void attachView(EventPLActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
    @Override
    public void getEventList(String token, JsonObject myObb) {
        view.showProgress();
        String auth = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // Written into the caller's JsonObject, so the activity's object gains the tnp field.
        myObb.addProperty("tnp", rndKey);
        apiService.getEventPLList(auth, hash, myObb).enqueue(new Callback<EventPLModel>() {
            @Override
            public void onResponse(@NonNull Call<EventPLModel> call, @NonNull Response<EventPLModel> response) {
                if (view == null) return;
                view.hideProgress();
                EventPLModel result = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, which lands in the
                // error branch. A parsed body whose status is not 1 and whose code is not
                // AUTH_ERROR_CODE produces no callback, so the list stays as it was.
                if (result != null) {
                    if (result.getStatus() == 1) {
                        view.responsePL(result.getData());
                    }else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(@NonNull Call<EventPLModel> call, @NonNull Throwable t) {
                if (view == null) return;
                view.hideProgress();
                // The exception is caught at once, so this branch prints its stack trace and then
                // shows the generic message.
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
        tnpJ.addProperty("tnp", rndKey);

        // Goes through apiService2, the second service given to the constructor.
        apiService2.getBalanceComm( auth, hash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(@NonNull Call<BalanceCommModel> call, @NonNull Response<BalanceCommModel> response) {
                if (view == null) return;
                BalanceCommModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        if(result.getData()!=null)
                            view.responseBalanceComm(result.getData());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<BalanceCommModel> call, @NonNull Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
