/*
 * Dagger factory for the presenter binding. get() takes both API services from their providers and
 * calls MainInPlayModule.providePresenter, and Preconditions.checkNotNull rejects a null result.
 */
package com.app.dream.ui.inplay;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.inplay.MainInPlayMvp.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInPlayModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final MainInPlayModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  /**
   * Keeps the providers rather than service instances, so the services are resolved each time
   * get() runs.
   */
  public MainInPlayModule_ProvidePresenterFactory(
      MainInPlayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public Presenter get() {
    // Nothing is cached: each call runs the module method, which builds a new MainInPlayPresenter.
    return Preconditions.checkNotNull(
            module.providePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainInPlayModule_ProvidePresenterFactory create(
      MainInPlayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new MainInPlayModule_ProvidePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Applies the same null check as get() for callers that already hold the module and both
   * services.
   */
  public static Presenter proxyProvidePresenter(
      MainInPlayModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
            instance.providePresenter(apiService, apiServiceTwo),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
