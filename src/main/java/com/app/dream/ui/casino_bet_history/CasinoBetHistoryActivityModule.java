/*
 * Dagger module that builds the casino history presenter and passes its two ApiService arguments
 * straight to the presenter constructor.
 */
package com.app.dream.ui.casino_bet_history;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class CasinoBetHistoryActivityModule {

    @Provides
    public CasinoBetHistoryActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,ApiService apiService1) {
        return new CasinoBetHistoryActivityPresenter(apiService,apiService1);
    }
}
