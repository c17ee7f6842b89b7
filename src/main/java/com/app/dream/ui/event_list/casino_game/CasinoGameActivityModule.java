/*
 * Dagger module that builds the casino game presenter from both injected API services; the method
 * has no scope, so each provision creates a new presenter.
 */
package com.app.dream.ui.event_list.casino_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class CasinoGameActivityModule {

    @Provides
    public CasinoGameActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new CasinoGameActivityPresenter(apiService, apiServiceTwo);
    }
}
