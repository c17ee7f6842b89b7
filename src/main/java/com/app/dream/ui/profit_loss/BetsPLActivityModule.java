/*
 * Dagger module that supplies this screen's presenter, passing both ApiService arguments into a
 * new BetsPLActivityPresenter.
 */
package com.app.dream.ui.profit_loss;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class BetsPLActivityModule {

    @Provides
    public BetsPLActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService mainAPIService, ApiService detailAPIService) {
        return new BetsPLActivityPresenter(mainAPIService, detailAPIService);
    }
}
