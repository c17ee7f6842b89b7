/*
 * Supplies the event list presenter for injection, building an EventListActivityPresenter from
 * both API services so the activity depends only on the Mvp interface.
 */
package com.app.dream.ui.event_list;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class EventListActivityModule {
    @Provides
    public EventListActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,ApiServiceTwo apiServiceTwo) {
        return new EventListActivityPresenter(apiService,apiServiceTwo);
    }
}
