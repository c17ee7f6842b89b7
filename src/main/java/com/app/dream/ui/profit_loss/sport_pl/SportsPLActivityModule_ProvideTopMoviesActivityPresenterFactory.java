/*
 * Dagger factory that builds the profit/loss presenter through SportsPLActivityModule. get() asks
 * the one ApiService provider twice, once for each presenter argument; whether both calls return
 * the same instance depends on that provider's scope. Both get() and the static proxy turn a null
 * presenter into a NullPointerException with the fixed message. create only wraps the module and
 * the provider, and the proxy calls the module with services the caller supplies.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<SportsPLActivityMvp.Presenter> {
  private final SportsPLActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory(
      SportsPLActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SportsPLActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      SportsPLActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory(
        module, apiServiceProvider);
  }

  public static SportsPLActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      SportsPLActivityModule instance,
      ApiService tmdbService,
      ApiService tmdbService1) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(tmdbService, tmdbService1),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
