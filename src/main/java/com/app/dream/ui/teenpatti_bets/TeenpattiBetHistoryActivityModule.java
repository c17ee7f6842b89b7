/*
 * Supplies the bet history presenter, built from two ApiService arguments that are both resolved
 * from the same ApiService binding.
 */
package com.app.dream.ui.teenpatti_bets;

import com.app.dream.service.ApiService;

import dagger.Provides;

@dagger.Module
public class TeenpattiBetHistoryActivityModule {


    @Provides
    public TeenpattiBetHistoryActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,ApiService apiService2) {
        return new TeenpattiBetHistoryActivityPresenter(apiService,apiService2);
    }
}
