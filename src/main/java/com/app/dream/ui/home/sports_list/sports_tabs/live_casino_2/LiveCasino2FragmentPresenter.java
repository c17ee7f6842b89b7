/*
 * Presenter for the live casino fragment that keeps the two API services it was built with and the
 * view passed to attachView. Neither service is called here, and detachView performs no work.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class LiveCasino2FragmentPresenter implements LiveCasino2FragmentMvp.Presenter {
    private LiveCasino2FragmentMvp.View view;
    private ApiService apiService;
    ApiServiceTwo apiServiceTwo;

    public LiveCasino2FragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(LiveCasino2FragmentMvp.View v) {
        this.view = v;
    }

    @Override
    public void detachView() {

    }

}
