/*
 * Dagger factory that produces the exchange presenter by pulling an ApiService and an
 * ApiServiceTwo from their providers and passing them to ExchangeFragmentModule. Each get call
 * resolves both dependencies afresh and, because the module method constructs a new presenter,
 * returns a new instance.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeFragmentModule_ProvideHomePresenterFactory implements Factory<ExchangeFragmentMvp.Presenter> {
  private final ExchangeFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public ExchangeFragmentModule_ProvideHomePresenterFactory(ExchangeFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public ExchangeFragmentMvp.Presenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // since the provides method is not marked nullable.
    return Preconditions.checkNotNull(module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeFragmentModule_ProvideHomePresenterFactory create(ExchangeFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new ExchangeFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Calls the module directly with services that are already resolved, bypassing the providers but
   * keeping the same null check.
   */
  public static ExchangeFragmentMvp.Presenter proxyProvideHomePresenter(
      ExchangeFragmentModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
