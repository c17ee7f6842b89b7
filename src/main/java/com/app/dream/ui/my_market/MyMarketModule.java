/*
 * Dagger module whose unscoped @Provides method builds a new MyMarketPresenter from the three
 * injected API services each time a MyMarketMvp.Presenter is requested.
 */
package com.app.dream.ui.my_market;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.Provides;

@dagger.Module
public class MyMarketModule {
    @Provides
    public MyMarketMvp.Presenter provideProfilePresenter(
            ApiServiceTwo apiServiceTwo,
            ApiService apiServiceCricket,
            ApiServiceOdds apiServiceOdds) {
        return new MyMarketPresenter(apiServiceTwo, apiServiceCricket, apiServiceOdds);
    }
}
