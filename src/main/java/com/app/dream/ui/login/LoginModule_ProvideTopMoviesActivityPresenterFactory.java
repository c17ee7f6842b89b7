/*
 * Dagger factory for the login presenter: get() asks its provider for an ApiService, passes it to
 * LoginModule's provides method and rejects a null result. The static proxy does the same with an
 * ApiService the caller already holds, bypassing the provider.
 */
package com.app.dream.ui.login;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<LoginActivityMvp.Presenter> {
  private final LoginModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LoginModule_ProvideTopMoviesActivityPresenterFactory(
      LoginModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginActivityMvp.Presenter get() {
    // Each call asks the provider for an ApiService and builds a new presenter; a null from the
    // module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideTopMoviesActivityPresenterFactory create(
      LoginModule module, Provider<ApiService> apiServiceProvider) {
    return new LoginModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static LoginActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(LoginModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
