/*
 * Dagger factory around the module's presenter method. get pulls both API services from their
 * providers on each call and passes them to provideProfilePresenter. Preconditions.checkNotNull
 * throws a NullPointerException with the given message if that method returns null. create is the
 * static constructor, and proxyProvideProfilePresenter runs the same null-checked call with
 * services the caller has already resolved.
 */
package com.app.dream.ui.live_bets;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetsModule_ProvideProfilePresenterFactory implements Factory<LiveBetsMvp.Presenter> {
  private final LiveBetsModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public LiveBetsModule_ProvideProfilePresenterFactory(LiveBetsModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public LiveBetsMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveBetsModule_ProvideProfilePresenterFactory create(LiveBetsModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new LiveBetsModule_ProvideProfilePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static LiveBetsMvp.Presenter proxyProvideProfilePresenter(LiveBetsModule instance,
      ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
