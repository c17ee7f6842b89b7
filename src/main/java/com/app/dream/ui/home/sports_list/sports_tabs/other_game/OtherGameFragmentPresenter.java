/*
 * Presenter for the other-games fragment that keeps the two API services it was built with and the
 * view passed to attachView. Neither service is called here, and detachView performs no work.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class OtherGameFragmentPresenter implements OtherGameFragmentMvp.Presenter {
    private OtherGameFragmentMvp.View view;
    private ApiService apiService;
    ApiServiceTwo apiServiceTwo;

    public OtherGameFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(OtherGameFragmentMvp.View v) {
        this.view = v;
    }

    @Override
    public void detachView() {

    }

}
