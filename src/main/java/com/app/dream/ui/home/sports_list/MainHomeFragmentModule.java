/*
 * Dagger module that builds the home screen presenter, passing three ApiService values and one
 * ApiServiceTwo to its constructor in that order; no scope is declared, so each request builds a
 * new one.
 */
package com.app.dream.ui.home.sports_list;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class MainHomeFragmentModule {

    @Provides
    public MainHomeFragmentMvp.Presenter providePresenter(
            ApiService apiService, ApiService apiService2, ApiService apiService3,
            ApiServiceTwo ApiServiceTwo) {
        return new MainHomeFragmentPresenter(
                apiService, apiService2, apiService3, ApiServiceTwo);
    }

}
