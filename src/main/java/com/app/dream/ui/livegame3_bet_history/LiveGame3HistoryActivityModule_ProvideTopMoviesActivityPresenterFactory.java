/*
 * Dagger factory for the presenter binding: get and the static proxy each call the module's
 * provider method and reject a null result with Preconditions.checkNotNull. get fills both
 * ApiService parameters from the single apiServiceProvider.
 */
package com.app.dream.ui.livegame3_bet_history;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<LiveGame3HistoryActivityMvp.Presenter> {
  private final LiveGame3HistoryActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(
      LiveGame3HistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveGame3HistoryActivityMvp.Presenter get() {
    // apiServiceProvider.get() is called twice, so whether both arguments are one instance depends
    // on how that provider is scoped; a null presenter throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      LiveGame3HistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Lets callers that already hold a module and services build the presenter without a Provider.
   */
  public static LiveGame3HistoryActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      LiveGame3HistoryActivityModule instance, ApiService apiService, ApiService apiService1) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiService1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
