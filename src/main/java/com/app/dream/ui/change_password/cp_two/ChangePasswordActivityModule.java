/*
 * Dagger module that builds the change password presenter from the injected ApiService; the method
 * carries no scope annotation, so each provision creates a new presenter.
 */
package com.app.dream.ui.change_password.cp_two;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordActivityModule {

    @Provides
    public ChangePasswordActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new ChangePasswordActivityPresenter(apiService);
    }
}
