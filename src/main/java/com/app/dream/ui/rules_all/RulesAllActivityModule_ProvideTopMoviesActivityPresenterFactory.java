/*
 * Dagger factory that turns the module's presenter method into a Provider. get asks the ApiService
 * provider for a service, passes it to the module, and rejects a null result.
 */
package com.app.dream.ui.rules_all;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<RulesAllActivityMvp.Presenter> {
  private final RulesAllActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory(RulesAllActivityModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RulesAllActivityMvp.Presenter get() {
    // checkNotNull throws with this message if the module returns null, since the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideTopMoviesActivityPresenter(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      RulesAllActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Same call and null check as get, but taking an explicit module and ApiService instead of
   * providers.
   */
  public static RulesAllActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      RulesAllActivityModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
