/*
 * Dagger factory for the virtual sports presenter: get pulls both API services from their
 * providers and passes them to the module's provides method. create only wires the module and
 * providers together. proxyProvideHomePresenter calls the module directly with services that are
 * already resolved. Both paths reject a null result through Preconditions.checkNotNull, which
 * throws a NullPointerException with the given message.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualSportsFragmentModule_ProvideHomePresenterFactory
  implements Factory<VirtualSportsFragmentMvp.Presenter> {
  private final VirtualSportsFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public VirtualSportsFragmentModule_ProvideHomePresenterFactory(
      VirtualSportsFragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * The providers are asked for their services on each call, and the module builds a new presenter
   * each time, so every get returns a separate presenter.
   */
  @Override
  public VirtualSportsFragmentMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VirtualSportsFragmentModule_ProvideHomePresenterFactory create(
      VirtualSportsFragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new VirtualSportsFragmentModule_ProvideHomePresenterFactory(
        module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static VirtualSportsFragmentMvp.Presenter proxyProvideHomePresenter(
      VirtualSportsFragmentModule instance,
      ApiService apiService,
      ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
