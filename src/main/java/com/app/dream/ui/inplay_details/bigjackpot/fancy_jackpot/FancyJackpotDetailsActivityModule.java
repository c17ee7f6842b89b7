/*
 * Declares how the jackpot details screen gets its presenter: one provider method builds the
 * presenter from the four API service clients that the injection graph hands in.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.Provides;

@dagger.Module
public class FancyJackpotDetailsActivityModule {

    @Provides
    public FancyJackpotDetailsMvp.Presenter provideHomePresenter(ApiService apiService, ApiService apiService2,
                                                          ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo) {
        return new FancyJackpotDetailsPresenter(apiService, apiService2, apiService3, apiServiceTwo);
    }
}
