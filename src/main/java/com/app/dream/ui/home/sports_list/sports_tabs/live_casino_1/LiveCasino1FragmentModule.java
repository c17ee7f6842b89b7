/*
 * Dagger module that supplies the fragment's presenter, building a new
 * LiveCasino1FragmentPresenter from the two injected API services each time one is requested.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCasino1FragmentModule {

    @Provides
    public LiveCasino1FragmentMvp.Presenter provideHomePresenter(
            ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new LiveCasino1FragmentPresenter(apiService, apiServiceTwo);
    }
}
