/*
 * Dagger builds the change password presenter here from one ApiService; the method is unscoped, so
 * each request gets a new presenter.
 */
package com.app.dream.ui.change_password;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordMainActivityModule {

    @Provides
    public ChangePasswordMainActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new ChangePasswordMainActivityPresenter(apiService);
    }
}
