/*
 * Dagger module that supplies the live bets presenter; the provider method has no scope
 * annotation, so it builds a new LiveBetsPresenter from the two API services on each call.
 */
package com.app.dream.ui.live_bets;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Provides;

@dagger.Module
public class LiveBetsModule {

    @Provides
    public LiveBetsMvp.Presenter provideProfilePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new LiveBetsPresenter(apiService, apiServiceTwo);
    }
}
