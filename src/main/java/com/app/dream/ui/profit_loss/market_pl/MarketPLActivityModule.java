/*
 * Dagger module that gives MarketPLActivity its presenter, passing two ApiService values straight
 * into MarketPLActivityPresenter.
 */
package com.app.dream.ui.profit_loss.market_pl;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketPLActivityModule {

    @Provides
    public MarketPLActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService apiService2) {
        return new MarketPLActivityPresenter(apiService, apiService2);
    }
}
