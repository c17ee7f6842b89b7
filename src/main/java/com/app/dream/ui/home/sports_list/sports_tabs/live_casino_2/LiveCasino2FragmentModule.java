/*
 * Dagger module that supplies the fragment's presenter, building a new
 * LiveCasino2FragmentPresenter from the two API services the graph provides.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCasino2FragmentModule {

    @Provides
    public LiveCasino2FragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new LiveCasino2FragmentPresenter(apiService, apiServiceTwo);
    }

}
