/*
 * Dagger module that binds MainInPlayMvp.Presenter to a new MainInPlayPresenter built from the two
 * API services in the graph.
 */
package com.app.dream.ui.inplay;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class MainInPlayModule {

    @Provides
    public MainInPlayMvp.Presenter providePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo){
        return new MainInPlayPresenter(apiService, apiServiceTwo);
    }


}
