/*
 * Dagger module that builds the exchange presenter from the two API services, creating a new
 * presenter each time it is asked.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeFragmentModule {
    @Provides
    public ExchangeFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new ExchangeFragmentPresenter(apiService, apiServiceTwo);
    }
}
