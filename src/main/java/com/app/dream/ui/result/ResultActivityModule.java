/*
 * Dagger module that builds the result screen's presenter from two ApiService arguments.
 */
package com.app.dream.ui.result;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ResultActivityModule {


    @Provides
    public ResultActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService , ApiService apiService2) {
        return new ResultActivityPresenter(apiService, apiService2);
    }

}
