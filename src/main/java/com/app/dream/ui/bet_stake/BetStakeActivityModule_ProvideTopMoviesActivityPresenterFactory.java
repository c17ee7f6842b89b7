/*
 * Dagger factory that turns the module's presenter method into a Provider. get fetches an
 * ApiService from its provider and calls the module every time, so each request yields a new
 * presenter. A null result is rejected by Preconditions.checkNotNull, which throws with the given
 * message. The static create and proxy methods let generated components build the factory, or call
 * the module method without a Provider.
 */
package com.app.dream.ui.bet_stake;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<BetStakeActivityMvp.Presenter> {
  private final BetStakeActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory(
      BetStakeActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BetStakeActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      BetStakeActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static BetStakeActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      BetStakeActivityModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
