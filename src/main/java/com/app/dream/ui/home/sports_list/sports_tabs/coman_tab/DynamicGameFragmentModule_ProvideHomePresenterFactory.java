/*
 * Dagger factory that builds the dynamic game fragment's presenter from one ApiService and one
 * ApiServiceTwo by passing them to DynamicGameFragmentModule.provideHomePresenter. get reads both
 * providers again on every call, so whether callers share a presenter depends on those providers
 * and the module, not on this class. Both get and the static proxy reject a null result with
 * Preconditions.checkNotNull, which throws with the given message.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicGameFragmentModule_ProvideHomePresenterFactory implements Factory<DynamicGameFragmentMvp.Presenter> {
  private final DynamicGameFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public DynamicGameFragmentModule_ProvideHomePresenterFactory(DynamicGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public DynamicGameFragmentMvp.Presenter get() {
    // Both providers are read here, ApiService first and then ApiServiceTwo.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicGameFragmentModule_ProvideHomePresenterFactory create(DynamicGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new DynamicGameFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Does the same null check as get, but for a caller that already holds the module instance and
   * both services.
   */
  public static DynamicGameFragmentMvp.Presenter proxyProvideHomePresenter(DynamicGameFragmentModule instance,
      ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
