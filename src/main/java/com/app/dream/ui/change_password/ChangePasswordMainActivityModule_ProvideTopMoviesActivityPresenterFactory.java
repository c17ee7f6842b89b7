/*
 * Dagger's factory for the change password presenter. get() takes one ApiService from the
 * provider, passes it to the module's provide method, and throws a NullPointerException with the
 * message shown if the result is null. create() pairs a module with a provider, and the static
 * proxy makes the same null-checked call on a module and service supplied directly.
 */
package com.app.dream.ui.change_password;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<ChangePasswordMainActivityMvp.Presenter> {
  private final ChangePasswordMainActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory(
      ChangePasswordMainActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter, since the module method keeps none.
   */
  @Override
  public ChangePasswordMainActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      ChangePasswordMainActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static ChangePasswordMainActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      ChangePasswordMainActivityModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
