/*
 * Dagger module that builds a new CricCasinoDetailsPresenter on each request, from two ApiService
 * arguments and one ApiServiceTwo.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class CricCasinoDetailsActivityModule {


    @Provides
    public CricCasinoDetailsMvp.Presenter provideHomePresenter(ApiService apiService, ApiService apiService1, ApiServiceTwo apiServiceTwo) {
        return new CricCasinoDetailsPresenter(apiService, apiService1, apiServiceTwo);
    }
}
