/*
 * Presenter that fetches the dashboard menu list and sends the reply to the attached view.
 * getSportList signs each request with a new random value and its hash, then queues the call with
 * Retrofit. On a reply, the presenter either gives the menu data to the view or reports an expired
 * token. A transport failure only reaches the log. The view is held from attachView onward, and
 * detachView does nothing, so the reference stays set until another attachView replaces it.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the dynamic menu fragment. attachView must run before any request, since the
 * callbacks call the view directly.
 */
public class DynamicGameFragmentPresenter implements DynamicGameFragmentMvp.Presenter {

    private ApiService apiService;
    private DynamicGameFragmentMvp.View view;

    ApiServiceTwo apiServiceTwo;

    public DynamicGameFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(DynamicGameFragmentMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    /**
     * Asks for the dashboard menus without a progress dialog; failures are only logged.
     */
    @Override
    public void getSportList(String token) {
        // The raw token is sent as a bearer credential.
        String tokenVal = "Bearer " + token;
        // The random value is sent together with its own hash, so both are computed fresh for each
        // request.
        String tnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(tnp);
        apiService.getSportsList(tokenVal, hashKey, tnp).enqueue(new Callback<SportListModel>() {
            @Override
            public void onResponse(Call<SportListModel> call, Response<SportListModel> response) {
                SportListModel model = response.body();
                // A null body sends nothing to the view, for example an error status whose body
                // was not parsed.
                if (model != null) {
                    // Status 1 counts as success. Otherwise invalidToken is called only when code
                    // is present and equals Constant.AUTH_ERROR_CODE. Any other non-success reply
                    // is dropped without a view call.
                    if (model.getStatus() == 1) {
                        view.responseSportList(model.getData());
                    } else if (model.getCode() != null && model.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<SportListModel> call, Throwable t) {
                // The exception is built and caught only to print a stack trace with this message.
                // The view is not told about the failure.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
