/*
 * Dagger module that supplies the fragment's presenter, building a new
 * VirtualSportsFragmentPresenter from the two API services it receives.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class VirtualSportsFragmentModule {

    @Provides
    public VirtualSportsFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new VirtualSportsFragmentPresenter(apiService, apiServiceTwo);
    }
}
