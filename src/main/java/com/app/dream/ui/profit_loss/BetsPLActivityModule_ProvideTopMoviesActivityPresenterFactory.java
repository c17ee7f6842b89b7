/*
 * Dagger factory that yields the screen's presenter through the module's provider method. get
 * draws both services from one Provider, while the static proxy method takes two services from its
 * caller; create builds a factory from a module and a provider.
 */
package com.app.dream.ui.profit_loss;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<BetsPLActivityMvp.Presenter> {
  private final BetsPLActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory(BetsPLActivityModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BetsPLActivityMvp.Presenter get() {
    // Both parameters are filled by separate get calls on the same provider. A null result from
    // the module throws with the message shown instead of being returned.
    return Preconditions.checkNotNull(module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      BetsPLActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static BetsPLActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      BetsPLActivityModule instance, ApiService mainAPIService, ApiService detailAPIService) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(mainAPIService, detailAPIService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
