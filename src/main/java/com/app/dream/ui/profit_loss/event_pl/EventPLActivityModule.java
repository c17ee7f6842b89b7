/*
 * Supplies the event profit-and-loss presenter to Dagger, passing one ApiService for the event
 * list and one for balance.
 */
package com.app.dream.ui.profit_loss.event_pl;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class EventPLActivityModule {
    @Provides
    public EventPLActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService apiService2) {
        return new EventPLActivityPresenter(apiService, apiService2);
    }
}
