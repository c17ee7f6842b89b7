/*
 * Dagger factory that produces the detail presenter by calling the module's provides method with
 * services taken from its providers. Each get() resolves the providers again and, since the module
 * constructs a presenter each time, returns a new presenter, failing with the given message if the
 * module returns null. create builds the factory itself, while proxyProvideHomePresenter calls the
 * module directly with services passed in.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CricCasinoDetailsActivityModule_ProvideHomePresenterFactory implements Factory<CricCasinoDetailsMvp.Presenter> {
  private final CricCasinoDetailsActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public CricCasinoDetailsActivityModule_ProvideHomePresenterFactory(
      CricCasinoDetailsActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public CricCasinoDetailsMvp.Presenter get() {
    // apiServiceProvider is asked twice, once for each ApiService parameter; whether both calls
    // return one instance depends on how that provider is bound.
    return Preconditions.checkNotNull(module.provideHomePresenter(apiServiceProvider.get(), apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CricCasinoDetailsActivityModule_ProvideHomePresenterFactory create(
      CricCasinoDetailsActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new CricCasinoDetailsActivityModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static CricCasinoDetailsMvp.Presenter proxyProvideHomePresenter(
      CricCasinoDetailsActivityModule instance, ApiService apiService, ApiService apiService1,
      ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(apiService, apiService1, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
