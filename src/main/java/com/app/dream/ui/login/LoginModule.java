/*
 * Dagger module that builds a new LoginPresenter around the injected ApiService each time a login
 * presenter is provided.
 */
package com.app.dream.ui.login;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    @Provides
    public LoginActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService) {
        return new LoginPresenter(apiService);
    }
}
