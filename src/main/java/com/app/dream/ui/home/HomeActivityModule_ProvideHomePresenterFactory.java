/*
 * Dagger factory for the home presenter binding. It keeps the module and a provider for each
 * service, and get() resolves both providers and forwards their results to
 * HomeActivityModule.provideHomePresenter. The static create builds the factory, while
 * proxyProvideHomePresenter calls the module method with services already in hand.
 */
package com.app.dream.ui.home;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomePresenterFactory implements Factory<HomeActivityMvp.Presenter> {
  private final HomeActivityModule module;

  private final Provider<ApiService> apiService2Provider;

  private final Provider<ApiServiceIP> apiServiceIPProvider;

  public HomeActivityModule_ProvideHomePresenterFactory(HomeActivityModule module,
      Provider<ApiService> apiService2Provider, Provider<ApiServiceIP> apiServiceIPProvider) {
    this.module = module;
    this.apiService2Provider = apiService2Provider;
    this.apiServiceIPProvider = apiServiceIPProvider;
  }

  @Override
  public HomeActivityMvp.Presenter get() {
    // If the module method returns null, the call fails here with the given message instead of
    // handing out a null presenter.
    return Preconditions.checkNotNull(module.provideHomePresenter(apiService2Provider.get(), apiServiceIPProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeActivityModule_ProvideHomePresenterFactory create(HomeActivityModule module,
      Provider<ApiService> apiService2Provider, Provider<ApiServiceIP> apiServiceIPProvider) {
    return new HomeActivityModule_ProvideHomePresenterFactory(module, apiService2Provider, apiServiceIPProvider);
  }

  /**
   * Unlike get, this path takes concrete service instances, so no provider is consulted.
   */
  public static HomeActivityMvp.Presenter proxyProvideHomePresenter(HomeActivityModule instance,
      ApiService apiService2, ApiServiceIP apiServiceIP1) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(apiService2, apiServiceIP1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
