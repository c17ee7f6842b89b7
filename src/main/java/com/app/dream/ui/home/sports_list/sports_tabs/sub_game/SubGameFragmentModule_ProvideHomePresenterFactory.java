/*
 * Dagger factory for the module's presenter method: it keeps the module and a provider for each
 * API service, and every get resolves both services and calls provideHomePresenter again, so each
 * call returns a new presenter. Preconditions.checkNotNull throws if the method returns null.
 * create builds the factory, and proxyProvideHomePresenter calls the method directly with given
 * services under the same null check.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubGameFragmentModule_ProvideHomePresenterFactory implements Factory<SubGameFragmentMvp.Presenter> {
  private final SubGameFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public SubGameFragmentModule_ProvideHomePresenterFactory(SubGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public SubGameFragmentMvp.Presenter get() {
    // Services are fetched from their providers on each call, not held between calls.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubGameFragmentModule_ProvideHomePresenterFactory create(SubGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new SubGameFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static SubGameFragmentMvp.Presenter proxyProvideHomePresenter(SubGameFragmentModule instance,
      ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
