/*
 * Supplies the slot-game presenter for injection. get() pulls both API services from their
 * providers on every call and passes them to the module's provide method, so each call builds a
 * new presenter. create wraps the module and providers in a factory. proxyProvideHomePresenter
 * does the same construction with services that are already resolved.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlotGameFragmentModule_ProvideHomePresenterFactory implements Factory<SlotGameFragmentMvp.Presenter> {
  private final SlotGameFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public SlotGameFragmentModule_ProvideHomePresenterFactory(SlotGameFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public SlotGameFragmentMvp.Presenter get() {
    // If the provide method returns null, this throws NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SlotGameFragmentModule_ProvideHomePresenterFactory create(
      SlotGameFragmentModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new SlotGameFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static SlotGameFragmentMvp.Presenter proxyProvideHomePresenter(
      SlotGameFragmentModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    // Applies the same null check as get(), but without going through providers.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
