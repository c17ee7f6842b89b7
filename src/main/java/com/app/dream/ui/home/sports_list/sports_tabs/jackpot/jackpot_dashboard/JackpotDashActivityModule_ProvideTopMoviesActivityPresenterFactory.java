/*
 * Factory Dagger uses to obtain a JackpotDashActivityMvp.Presenter. get() asks the module's
 * provide method for a new presenter on each call, and create wires the module to the ApiService
 * provider. Both presenter arguments come from that single provider, which is called twice per
 * get(), so whether they are the same instance depends on the provider's scope.
 * Preconditions.checkNotNull rejects a null from the module with a NullPointerException, and the
 * static proxy method applies the same check to caller-supplied services.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<JackpotDashActivityMvp.Presenter> {
  private final JackpotDashActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory(
      JackpotDashActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JackpotDashActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      JackpotDashActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static JackpotDashActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      JackpotDashActivityModule instance, ApiService apiService, ApiService apiService2) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiService2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
