/*
 * Lets Dagger supply the slot-game presenter as a new SlotGameFragmentPresenter, built from both
 * API services on each request.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class SlotGameFragmentModule {
    @Provides
    public SlotGameFragmentMvp.Presenter provideHomePresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return new SlotGameFragmentPresenter(apiService, apiServiceTwo);
    }
}
