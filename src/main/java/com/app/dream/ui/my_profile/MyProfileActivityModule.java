/*
 * Tells Dagger how to build the profile presenter by wrapping the supplied ApiService in a new
 * MyProfileActivityPresenter.
 */
package com.app.dream.ui.my_profile;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class MyProfileActivityModule {

    @Provides
    public MyProfileActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new MyProfileActivityPresenter(apiService);
    }
}
