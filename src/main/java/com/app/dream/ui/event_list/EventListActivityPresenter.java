/*
 * Fetches the user's balance and the home event list through two Retrofit services and passes the
 * results to the attached view. Each request sends the token as a Bearer header plus a fresh
 * random key and its hash. The balance call wraps the key in a JSON body under tnp, while the
 * event list call passes the key directly. Callbacks run asynchronously and call view methods, so
 * attachView must come before either request.
 */
package com.app.dream.ui.event_list;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.sports_list.event_models.EventHomeList;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventListActivityPresenter  implements EventListActivityMvp.Presenter{
    public  EventListActivityMvp.View view;
    private ApiService apiService;
    private ApiServiceTwo apiServiceTwo;

    public EventListActivityPresenter(ApiService apiService,ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(EventListActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void getBalanceCommData(String token) {
        // The key and its hash are made afresh on every call.
        String auth = "Bearer " +token;
        String rndKey= AppUtilsComman.getRandomKey();
        String hash= AppUtilsComman.getHashKey(rndKey);

        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp",rndKey);

        apiService.getBalanceComm(auth,hash,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                // Only status 1 with data updates the view; any other body, including a null body
                // from an unsuccessful HTTP response, is ignored and no error is shown.
                BalanceCommModel result = response.body();
                //**if response status true */
                if (result != null && result.getStatus() == 1 && result.getData() != null) {
                    view.responseBalanceComm(result.getData());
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
    public void getHomeEventList(String token) {
        // The spinner shows only while the view's flag is still set, and the flag is cleared right
        // away, so later calls skip it.
        if(view.getShowD()){
            view.showProgress();
            view.setShowDialog();
        }
        String auth = "Bearer " +token;
        String rndKey= AppUtilsComman.getRandomKey();
        String hash= AppUtilsComman.getHashKey(rndKey);

        apiServiceTwo.getHomeEventList(auth,hash,rndKey).enqueue(new Callback<EventHomeList>() {
            @Override
            public void onResponse(Call<EventHomeList> call, Response<EventHomeList> response) {
                // The spinner is dismissed before the body is checked, so every response path
                // hides it, including one that matches no branch.
                view.hideProgress();
                EventHomeList result = response.body();
                // Status 1 passes the items, an auth error code routes to invalidToken, and status
                // 0 sends null so the view shows its no-data state; a null body or any other
                // combination changes nothing beyond hiding the spinner.
                if (result != null && result.getStatus() == 1) {
                    view.eventListResponse(result.getData().getItems());
                } else if (result != null && result.getCode() == Constant.AUTH_ERROR_CODE) {
                    view.invalidToken();
                } else if (result != null &&result.getStatus() == 0) {
                    view.eventListResponse(null);
                }
            }

            @Override
            public void onFailure(Call<EventHomeList> call, Throwable t) {
                try {
                    view.hideProgress();
                    // On network failure the view gets null, which clears its list and shows the
                    // no-data view.
                    view.eventListResponse(null);
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
