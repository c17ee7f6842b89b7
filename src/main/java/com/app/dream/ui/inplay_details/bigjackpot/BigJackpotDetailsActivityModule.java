/*
 * Provides the jackpot details presenter, building a BigJackpotDetailsPresenter from three
 * ApiService arguments and one ApiServiceTwo argument.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class BigJackpotDetailsActivityModule {

    @Provides
    public BigJackpotDetailsMvp.Presenter provideHomePresenter(ApiService s1, ApiService s2, ApiService s3, ApiServiceTwo disService) {
        return new BigJackpotDetailsPresenter(s1, s2, s3, disService);
    }

}
