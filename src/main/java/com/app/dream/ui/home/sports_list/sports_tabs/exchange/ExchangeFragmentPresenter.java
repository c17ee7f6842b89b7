/*
 * Presenter for the exchange screen that keeps the two API services it was built with and the view
 * passed to attachView; detachView performs no work, and no method here calls the services.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class ExchangeFragmentPresenter implements ExchangeFragmentMvp.Presenter{

    private ApiService apiService;
    ApiServiceTwo apiServiceTwo;
    private ExchangeFragmentMvp.View view;

    public ExchangeFragmentPresenter(ApiService apiService,ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(ExchangeFragmentMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
