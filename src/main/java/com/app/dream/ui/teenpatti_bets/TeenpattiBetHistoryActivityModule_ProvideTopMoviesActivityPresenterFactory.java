/*
 * Supplies the bet history presenter by delegating to the module's provider method, and rejects a
 * null result through Preconditions.checkNotNull with the message shown.
 */
package com.app.dream.ui.teenpatti_bets;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<TeenpattiBetHistoryActivityMvp.Presenter> {
  private final TeenpattiBetHistoryActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(
      TeenpattiBetHistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeenpattiBetHistoryActivityMvp.Presenter get() {
    // Both ApiService arguments come from separate get calls on one provider, so whether they are
    // the same instance depends on how that provider is scoped.
    return proxyProvideTopMoviesActivityPresenter(module, apiServiceProvider.get(), apiServiceProvider.get());
  }

  public static TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      TeenpattiBetHistoryActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Static entry point that performs the same null-checked call given a module instance, with no
   * factory needed.
   */
  public static TeenpattiBetHistoryActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      TeenpattiBetHistoryActivityModule instance, ApiService apiService,ApiService apiService2) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService,apiService2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
