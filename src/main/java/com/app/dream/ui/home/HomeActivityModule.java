/*
 * Dagger module for the home screen that builds a HomeActivityPresenter from the injected
 * ApiService and ApiServiceIP whenever the presenter binding is requested.
 */
package com.app.dream.ui.home;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    @Provides
    public HomeActivityMvp.Presenter provideHomePresenter(ApiService apiService2, ApiServiceIP apiServiceIP1) {
        return new HomeActivityPresenter(apiService2, apiServiceIP1);
    }
}
