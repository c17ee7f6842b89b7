/*
 * Supplies the binary details presenter by building a BinaryDetailsPresenter from two ApiService
 * instances, an ApiServiceOdds and an ApiServiceTwo.
 */
package com.app.dream.ui.inplay_details.binary;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class BinaryDetailsActivityModule {
    @Provides
    public BinaryDetailsMvp.Presenter provideHomePresenter(ApiService apiService, ApiService apiService2, ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo) {
        return new BinaryDetailsPresenter(apiService, apiService2, apiService3, apiServiceTwo);
    }
}
