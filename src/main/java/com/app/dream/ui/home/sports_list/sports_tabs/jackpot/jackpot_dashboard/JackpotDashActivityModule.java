/*
 * Dagger module that builds the screen's presenter from the two ApiService instances the graph
 * supplies, one for the list request and one for the balance request.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import com.app.dream.service.ApiService;

import dagger.Provides;

@dagger.Module
public class JackpotDashActivityModule {


    @Provides
    public JackpotDashActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService apiService2) {
        return new JackpotDashActivityPresenter(apiService, apiService2);
    }
}
