/*
 * Loads profile data through Retrofit for whichever view is attached. getBalanceCommData shows
 * progress and sends the bearer token along with a per-request key and a value derived from it.
 * Its asynchronous callback hides progress and then either passes the data on, signals an invalid
 * token, or does nothing. The view field follows the activity's lifecycle: attachView must come
 * before getBalanceCommData, and detachView nulls the field so that callbacks return early.
 */
package com.app.dream.ui.my_profile;

import com.app.dream.service.ApiService;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivityPresenter implements MyProfileActivityMvp.Presenter {

    public MyProfileActivityMvp.View view;
    private ApiService apiService;


    public MyProfileActivityPresenter(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void attachView(MyProfileActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void getBalanceCommData(String token) {
        // This throws NullPointerException if it is called before attachView or after detachView.
        view.showProgress();
        // For example, token "abc" becomes "Bearer abc".
        String auth = "Bearer " + token;

        final String key = AppUtilsComman.getRandomKey();
        final String hash_key = AppUtilsComman.getHashKey(key);
        apiService.getProfileData(auth, hash_key, key).enqueue(new Callback<ProfileModel>() {
            @Override
            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                // The callback may arrive after detachView, so a null view means the response is
                // dropped.
                if (view == null) return;
                view.hideProgress();
                ProfileModel result = response.body();
                // Status 1 means success. Any other status reaches the view only when code equals
                // AUTH_ERROR_CODE; a null body or any other code just hides progress.
                if (result != null && result.getStatus() == 1) {
                    if (result.getData() != null)
                        view.responseBalanceComm(result.getData());
                } else if (result != null && result.getCode() == Constant.AUTH_ERROR_CODE) {
                    view.invalidToken();
                }
            }

            @Override
            public void onFailure(Call<ProfileModel> call, Throwable t) {
                // A failure only hides progress and prints a stack trace, so no message reaches
                // the view.
                if (view != null) view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
