/*
 * Dagger module that supplies SubGameFragmentPresenter as the sub-game presenter, built from both
 * API services.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class SubGameFragmentModule {

    @Provides
    public SubGameFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new SubGameFragmentPresenter(apiService, apiServiceTwo);
    }
}
