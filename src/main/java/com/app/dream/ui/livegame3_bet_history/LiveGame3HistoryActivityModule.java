/*
 * Dagger module that supplies the bet history screen's presenter, constructing it from two
 * ApiService arguments that Dagger resolves for it.
 */
package com.app.dream.ui.livegame3_bet_history;

import com.app.dream.service.ApiService;

import dagger.Provides;

@dagger.Module
public class LiveGame3HistoryActivityModule {
    @Provides
    public LiveGame3HistoryActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,
                                                                            ApiService apiService1) {
        return new LiveGame3HistoryActivityPresenter(apiService,apiService1);
    }
}
