/*
 * Supplies the screen's presenter to Dagger, building a SportsPLActivityPresenter from two
 * ApiService arguments.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class SportsPLActivityModule {

    @Provides
    public SportsPLActivityMvp.Presenter provideTopMoviesActivityPresenter(
            ApiService tmdbService, ApiService tmdbService1) {
        return new SportsPLActivityPresenter(tmdbService, tmdbService1);
    }
}
