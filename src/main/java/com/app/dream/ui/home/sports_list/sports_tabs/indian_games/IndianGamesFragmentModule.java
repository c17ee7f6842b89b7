/*
 * Supplies the fragment's presenter and builds a new IndianGamesFragmentPresenter from both API
 * services on each request, since no scope is declared.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class IndianGamesFragmentModule {

    @Provides
    public IndianGamesFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new IndianGamesFragmentPresenter(apiService, apiServiceTwo);
    }
}
