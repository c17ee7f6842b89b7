/*
 * Dagger module that supplies the rules screen's presenter, building a new
 * RulesAllActivityPresenter around the injected ApiService.
 */
package com.app.dream.ui.rules_all;

import com.app.dream.service.ApiService;

import dagger.Provides;

@dagger.Module
public class RulesAllActivityModule {

    @Provides
    public RulesAllActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new RulesAllActivityPresenter(apiService);
    }
}
