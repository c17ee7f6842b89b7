/*
 * Dagger factory that produces the bets-account presenter by calling
 * BestAccountActivityModule.provideTopMoviesActivityPresenter. It holds the module and one
 * ApiService provider, and either builds on each get() or, through the static proxy, from services
 * the caller passes in. A null result from the module is turned into an exception rather than
 * returned.
 */
package com.app.dream.ui.account_statement.bets_account;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<BetsAccountActivityMvp.Presenter> {
  private final BestAccountActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory(
      BestAccountActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BetsAccountActivityMvp.Presenter get() {
    // Both ApiService arguments come from separate get() calls on the same provider, so whether
    // bets and balance requests share one service instance depends on how that provider is bound.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(),apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      BestAccountActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Static path for callers that already hold the two services; it applies the same non-null check
   * as get().
   */
  public static BetsAccountActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      BestAccountActivityModule instance, ApiService apiService, ApiService apiService1) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService,apiService1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
