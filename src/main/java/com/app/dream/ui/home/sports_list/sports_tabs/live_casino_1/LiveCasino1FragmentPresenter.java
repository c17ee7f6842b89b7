/*
 * Presenter for the live casino fragment; it keeps the two API services from its constructor and
 * the view passed to attachView.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class LiveCasino1FragmentPresenter implements LiveCasino1FragmentMvp.Presenter {

    private LiveCasino1FragmentMvp.View view;
    private ApiService apiService;
    ApiServiceTwo apiServiceTwo;

    public LiveCasino1FragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(LiveCasino1FragmentMvp.View view) {
        // Replaces any earlier view; the fragment attaches again on each onCreateView.
        this.view = view;
    }

    @Override
    public void detachView() {

    }

}
