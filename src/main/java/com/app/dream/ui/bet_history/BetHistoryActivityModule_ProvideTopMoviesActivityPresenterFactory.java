/*
 * Builds the bet history presenter for Dagger. get() asks the module's provide method for a
 * presenter, passing two ApiService values taken from the same provider. A null result is rejected
 * with a NullPointerException carrying the message shown. create() pairs a module with a provider
 * in a new factory, and the static proxy makes the same null-checked call with services the caller
 * already holds.
 */
package com.app.dream.ui.bet_history;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<BetHistoryActivityMvp.Presenter> {
  private final BetHistoryActivityModule module;

  /**
   * Source of both ApiService arguments; whether its two answers are one object depends on how the
   * provider is scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(
      BetHistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BetHistoryActivityMvp.Presenter get() {
    // The provider is called twice, once for each of the module's ApiService arguments.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      BetHistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Skips the provider, so the caller chooses the two services, which need not be the same object.
   */
  public static BetHistoryActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      BetHistoryActivityModule instance, ApiService apiService, ApiService apiService2) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService, apiService2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
