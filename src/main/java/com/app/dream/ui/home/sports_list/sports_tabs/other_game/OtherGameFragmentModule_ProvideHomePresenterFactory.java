/*
 * Dagger factory for the other-games presenter binding. It holds the module and providers for both
 * API services. Each get() asks both providers for a service and passes them to the module's
 * provide method. That method constructs a new presenter, so every get() yields a fresh instance.
 * A null result raises a NullPointerException with a fixed message.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherGameFragmentModule_ProvideHomePresenterFactory implements Factory<OtherGameFragmentMvp.Presenter> {
  private final OtherGameFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public OtherGameFragmentModule_ProvideHomePresenterFactory(OtherGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * Providers are read on each call, so the services are whatever the graph supplies at request
   * time.
   */
  @Override
  public OtherGameFragmentMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherGameFragmentModule_ProvideHomePresenterFactory create(
      OtherGameFragmentModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new OtherGameFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Static path for callers already holding the module and both services, with the same null check
   * as get().
   */
  public static OtherGameFragmentMvp.Presenter proxyProvideHomePresenter(
      OtherGameFragmentModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
