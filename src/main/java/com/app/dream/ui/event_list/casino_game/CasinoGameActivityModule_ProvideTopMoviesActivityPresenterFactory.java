/*
 * Dagger factory that supplies CasinoGameActivityMvp.Presenter instances by delegating to
 * CasinoGameActivityModule.provideTopMoviesActivityPresenter. The instance path, get, pulls an
 * ApiService and an ApiServiceTwo from their providers and hands both to the module. The static
 * proxy path does the same with services the caller already holds. Both paths reject a null
 * result.
 */
package com.app.dream.ui.event_list.casino_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<CasinoGameActivityMvp.Presenter> {
  private final CasinoGameActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory(
      CasinoGameActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * Each call resolves both providers anew, so whether the services are shared depends on how
   * those providers are scoped. A null from the module makes Preconditions.checkNotNull throw a
   * NullPointerException carrying the given message.
   */
  @Override
  public CasinoGameActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      CasinoGameActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static CasinoGameActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      CasinoGameActivityModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
