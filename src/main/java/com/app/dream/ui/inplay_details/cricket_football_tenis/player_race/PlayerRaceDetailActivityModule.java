/*
 * Dagger module that supplies this screen's presenter as a PlayerRaceDetailPresenter built from
 * two ApiService values and one ApiServiceTwo.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerRaceDetailActivityModule {

    @Provides
    public PlayerRaceDetailMvp.Presenter provideHomePresenter(ApiService mApiService, ApiService mApiService1, ApiServiceTwo mApiServiceTwo) {
        return new PlayerRaceDetailPresenter(mApiService, mApiService1, mApiServiceTwo);
    }
}
