/*
 * Dagger module that builds the detail screen's presenter from six API service objects.
 */
package com.app.dream.ui.inplay_details;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailActivityModule {

    /**
     * Unscoped, so each request yields a new DetailActivityPresenter; the fourth parameter is
     * typed ApiService, so Dagger fills it from the same binding as the first.
     */
    @Provides
    public DetailActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,
                                                                  ApiServiceTwo apiServiceTwo,
                                                                  ApiServiceOdds apiServiceOdds,
                                                                  ApiService apiServiceAWSIP,
                                                                  ApiServiceTV apiServiceTV,
                                                                  ApiServiceIP apiServiceIP) {
        return new DetailActivityPresenter(apiService, apiServiceTwo, apiServiceOdds, apiServiceAWSIP, apiServiceTV, apiServiceIP);
    }


}
