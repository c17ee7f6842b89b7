/*
 * Dagger module that supplies the stake screen's presenter, building a new
 * BetStakeActivityPresenter from the injected ApiService on each call.
 */
package com.app.dream.ui.bet_stake;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class BetStakeActivityModule {
    @Provides
    public BetStakeActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new BetStakeActivityPresenter(apiService);
    }
}
