/*
 * Presenter that loads the sport list with banners, the home event list and the in-play match list
 * over Retrofit, then passes the results to the attached view. Each request prefixes the token
 * with "Bearer ", creates a fresh random key and a hash of it through AppUtilsComman, and sends
 * all three values. Status 1 delivers data, and a code equal to Constant.AUTH_ERROR_CODE triggers
 * invalidToken. Sport and in-play requests go through apiService; the home event list goes through
 * apiServiceTwo.
 */
package com.app.dream.ui.home.sports_list;

import android.util.Log;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.sports_list.event_models.EventHomeList;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListModel;
import com.app.dream.ui.inplay.inplay_model.MainInPlayModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainHomeFragmentPresenter implements MainHomeFragmentMvp.Presenter {

    /**
     * attachView sets this field, and the request methods and their callbacks read it with no null
     * check, so attachView must run before any request.
     */
    private MainHomeFragmentMvp.View view;
    private ApiService apiService;
    private ApiService apiService2;
    private ApiService apiService3;
    ApiServiceTwo apiServiceTwo;

    public MainHomeFragmentPresenter(
            ApiService ApiService,
            ApiService ApiService2,
            ApiService ApiService3,
            ApiServiceTwo ApiServiceTwo) {
        this.apiService = ApiService;
        this.apiService2 = ApiService2;
        this.apiService3 = ApiService3;
        this.apiServiceTwo = ApiServiceTwo;
    }

    @Override
    public void attachView(MainHomeFragmentMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void clearHandlerCalls() {

    }

    @Override
    public void getSPortList(String token) {

        // Constant.SHOW_PROGRESS is a shared static flag. Progress appears only while the flag is
        // true, and it is cleared at once, so later calls skip showing progress until other code
        // sets it again. hideProgress still runs on every response and every failure.
        if (Constant.SHOW_PROGRESS) {
            view.showProgress();
            Constant.SHOW_PROGRESS = false;
        }

        String rndNoString1 = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndNoString1);
        token = "Bearer " + token;

        Call<SportListModel> call = apiService.getSportsList(token, hashKey, rndNoString1);

        call.enqueue(new Callback<SportListModel>() {
            @Override
            public void onResponse(Call<SportListModel> call, Response<SportListModel> response) {
                view.hideProgress();
                SportListModel sportListModel = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP reply, and that case does
                // nothing beyond hiding progress.
                if (sportListModel != null) {
                    // Status 1 passes both the sport list and the slider banners to the view.
                    // Otherwise only a non-null code equal to AUTH_ERROR_CODE has an effect, and
                    // any other result is dropped.
                    if (sportListModel.getStatus()==1) {
                        view.setSportResponse(sportListModel.getData());
                        view.responseBanner(sportListModel.getSlider());

                    } else if (sportListModel.getCode() != null && sportListModel.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<SportListModel> call, Throwable t) {
                view.hideProgress();
                // On failure the code only hides progress and prints a stack trace; it calls no
                // error method on the view.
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
        token = "Bearer " + token;
        String rndNoString1 = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndNoString1);

        Call<EventHomeList> sportListDataModelCall = apiServiceTwo.getHomeEventList(token, hashKey, rndNoString1);

        sportListDataModelCall.enqueue(new Callback<EventHomeList>() {
            @Override
            public void onResponse(Call<EventHomeList> call, Response<EventHomeList> response) {
                EventHomeList eventHomeList = response.body();
                // The branches are checked in order. Status 1 delivers the items, then an auth
                // code calls invalidToken, then status 0 sends null to the view. For example,
                // status 2 with a non-auth code matches nothing and is ignored.
                if (eventHomeList != null && eventHomeList.getStatus() == 1) {
                    view.responseHomeListData(eventHomeList.getData().getItems());
                } else if (eventHomeList != null && eventHomeList.getCode() == Constant.AUTH_ERROR_CODE) {
                    view.invalidToken();
                } else if (eventHomeList != null && eventHomeList.getStatus() == 0) {
                    view.responseHomeListData(null);

                }
            }

            @Override
            public void onFailure(Call<EventHomeList> call, Throwable t) {
                try {
                    // Log.d rejects a null message, so the message is passed through
                    // String.valueOf before logging.
                    Log.d("onFailure :1 ", String.valueOf(t.getMessage()));

                    // The view gets null here, just as for status 0, before the stack trace is
                    // printed.
                    view.responseHomeListData(null);
                    throw new InterruptedException("An error occured when communicating with the server.");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void getInplayMatchList(String token) {

        token = "Bearer " + token;
        String rndNoString1 = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(rndNoString1);

        Call<MainInPlayModel> call = apiService.getInplayMatchList(token, hashKey, rndNoString1);

        call.enqueue(new Callback<MainInPlayModel>() {
            @Override
            public void onResponse(Call<MainInPlayModel> call, Response<MainInPlayModel> response) {
                MainInPlayModel mainInPlayModel = response.body();
                if (mainInPlayModel != null) {
                    // Handling matches the sport list: status 1 delivers the data, an auth code
                    // calls invalidToken, and a null body or any other result is ignored. No
                    // progress is shown or hidden.
                    if (mainInPlayModel.getStatus()==1) {
                        view.responseInplayMatchList(mainInPlayModel.getData());
                    } else if (mainInPlayModel.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainInPlayModel> call, Throwable t) {

                try {
                    // A failure is only printed; the view receives nothing.
                    throw new InterruptedException("An error occured when communicating with the server.");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
