/*
 * Dagger module that supplies the horse racing detail presenter: provideTopMoviesActivityPresenter
 * receives the API service clients from the graph and passes them to a new
 * HorseRacingDetailPresenter.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class HorseRacingDetailModule {

    /**
     * No scope annotation is on this method, so each request builds a new presenter. The argument
     * order must match the HorseRacingDetailPresenter constructor, with the two ApiService
     * parameters in first and fourth place.
     */
    @Provides
    public HorseRacingDetailMvp.Presenter provideTopMoviesActivityPresenter (ApiService apiService,
                                                                      ApiServiceTwo apiServiceTwo,
                                                                      ApiServiceOdds apiService3,
                                                                      ApiService apiService4,
                                                                      ApiServiceTV apiServiceTV,
                                                                      ApiServiceIP apiServiceIP) {
        return new HorseRacingDetailPresenter(apiService, apiServiceTwo, apiService3, apiService4, apiServiceTV, apiServiceIP);
    }
}
