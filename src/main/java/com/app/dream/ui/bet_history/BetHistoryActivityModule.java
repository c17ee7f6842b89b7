/*
 * Dagger module that builds the bet history presenter and passes it the two ApiService values the
 * graph supplies.
 */
package com.app.dream.ui.bet_history;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class BetHistoryActivityModule {

    @Provides
    public BetHistoryActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService apiService2) {
        return new BetHistoryActivityPresenter(apiService, apiService2);
    }
}
