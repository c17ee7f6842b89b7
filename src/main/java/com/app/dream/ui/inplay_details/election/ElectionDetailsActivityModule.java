/*
 * Dagger module that supplies the election details presenter, building an ElectionDetailsPresenter
 * from the six API service clients.
 */
package com.app.dream.ui.inplay_details.election;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class ElectionDetailsActivityModule {

    /**
     * With no scope annotation, Dagger calls this method on every request, so each injection gets
     * a new presenter.
     */
    @Provides
    public ElectionDetailsMvp.Presenter provideHomePresenter(ApiService apiService, ApiService apiService2,
                                                      ApiServiceOdds apiService3,
                                                      ApiServiceTwo apiServiceTwo,
                                                      ApiServiceTV apiServiceTV,
                                                      ApiServiceIP apiServiceIP) {
        return new ElectionDetailsPresenter(apiService, apiService2, apiService3, apiServiceTwo, apiServiceTV, apiServiceIP);
    }
}
