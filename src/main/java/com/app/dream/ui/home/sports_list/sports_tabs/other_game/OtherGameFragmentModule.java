/*
 * Dagger module that supplies the other-games presenter, building a new OtherGameFragmentPresenter
 * from the two API services in the graph.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherGameFragmentModule {

    @Provides
    public OtherGameFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new OtherGameFragmentPresenter(apiService, apiServiceTwo);
    }

}
