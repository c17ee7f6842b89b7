/*
 * Dagger factory for the presenter that CasinoBetHistoryActivityModule provides. get asks the
 * module for a presenter, filling its two ApiService parameters with two separate
 * apiServiceProvider.get() calls. It rejects a null result through Preconditions.checkNotNull. The
 * static proxy method does the same with service instances the caller supplies.
 */
package com.app.dream.ui.casino_bet_history;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<CasinoBetHistoryActivityMvp.Presenter> {
  private final CasinoBetHistoryActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(
      CasinoBetHistoryActivityModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CasinoBetHistoryActivityMvp.Presenter get() {
    // Whether both arguments are the same object depends on how ApiService is scoped in the
    // component.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      CasinoBetHistoryActivityModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static CasinoBetHistoryActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      CasinoBetHistoryActivityModule instance, ApiService apiService,ApiService apiService1) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService,apiService1),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
