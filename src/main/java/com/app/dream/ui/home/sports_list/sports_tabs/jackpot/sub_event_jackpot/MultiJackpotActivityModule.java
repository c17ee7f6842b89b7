/*
 * Dagger module binding the screen's presenter interface to MultiJackpotActivityPresenter, which
 * takes two ApiService instances, one for each request.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class MultiJackpotActivityModule {

    @Provides
    public MultiJackpotActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService nicApiService) {
        return new MultiJackpotActivityPresenter(apiService, nicApiService);
    }

}
