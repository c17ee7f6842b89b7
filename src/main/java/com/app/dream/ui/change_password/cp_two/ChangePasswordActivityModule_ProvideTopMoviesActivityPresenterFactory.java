/*
 * Dagger Factory that turns ChangePasswordActivityModule's provider method into a Provider of the
 * presenter. Each get() pulls an ApiService from apiServiceProvider, passes it to the module
 * method and rejects a null result with a NullPointerException carrying the message below.
 */
package com.app.dream.ui.change_password.cp_two;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<ChangePasswordActivityMvp.Presenter> {
  private final ChangePasswordActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory(
      ChangePasswordActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangePasswordActivityMvp.Presenter get() {
    // The module method is unscoped and nothing is cached here, so every call builds a new
    // presenter with a fresh ApiService lookup.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      ChangePasswordActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Static path for callers that already hold the ApiService; it skips the Provider but keeps the
   * same null check as get().
   */
  public static ChangePasswordActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      ChangePasswordActivityModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
