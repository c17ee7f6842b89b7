/*
 * Dagger module giving DynamicGameFragment its presenter, built on both API services.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicGameFragmentModule {

    /**
     * Unscoped, so each injection builds a new presenter.
     */
    @Provides
    public DynamicGameFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new DynamicGameFragmentPresenter(apiService, apiServiceTwo);
    }
}
