/*
 * Dagger module whose provider method builds a new CasinoSubGameActivityPresenter from the two API
 * services each time it is called.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class CasinoSubGameActivityModule {

    @Provides
    public CasinoSubGameActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService service, ApiServiceTwo service1) {
        return new CasinoSubGameActivityPresenter(service,service1);
    }
}
