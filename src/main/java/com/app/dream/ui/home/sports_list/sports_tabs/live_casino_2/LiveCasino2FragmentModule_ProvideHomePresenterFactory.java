/*
 * Dagger factory for the live casino presenter binding. It holds the module and providers for the
 * two API services. Each get() asks both providers for a service and passes them to the module's
 * provide method. That method constructs a new presenter, so every get() yields a fresh instance.
 * A null result from the module raises a NullPointerException with a fixed message instead of
 * being returned.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCasino2FragmentModule_ProvideHomePresenterFactory implements Factory<LiveCasino2FragmentMvp.Presenter> {
  private final LiveCasino2FragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public LiveCasino2FragmentModule_ProvideHomePresenterFactory(LiveCasino2FragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * Providers are read on each call, not in the constructor, so the services are whatever the
   * graph supplies at the time of the request.
   */
  @Override
  public LiveCasino2FragmentMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveCasino2FragmentModule_ProvideHomePresenterFactory create(
      LiveCasino2FragmentModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new LiveCasino2FragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Static path for callers that already hold the module and both services; it applies the same
   * null check as get().
   */
  public static LiveCasino2FragmentMvp.Presenter proxyProvideHomePresenter(
      LiveCasino2FragmentModule instance, ApiService apiService,
      ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
