/*
 * Factory that exposes the module's presenter method as an injectable Provider. It stores the
 * module and one provider per service type, and on each get() it pulls a value from every provider
 * and passes them to provideHomePresenter. Both ApiService parameters come from a single provider,
 * which is called twice per get(). The static create method builds the factory, while
 * proxyProvideHomePresenter calls the module method directly with services already at hand. Both
 * paths throw when the module returns null.
 */
package com.app.dream.ui.inplay_details.election;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElectionDetailsActivityModule_ProvideHomePresenterFactory implements Factory<ElectionDetailsMvp.Presenter> {
  private final ElectionDetailsActivityModule module;

  /**
   * One provider covers both ApiService parameters because they share a type. Whether its two
   * calls return the same instance depends on how that provider is bound.
   */
  private final Provider<ApiService> apiServiceAndApiService2Provider;

  private final Provider<ApiServiceOdds> apiService3Provider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  private final Provider<ApiServiceTV> apiServiceTVProvider;

  private final Provider<ApiServiceIP> apiServiceIPProvider;

  public ElectionDetailsActivityModule_ProvideHomePresenterFactory(ElectionDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2Provider,
      Provider<ApiServiceOdds> apiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider,
      Provider<ApiServiceTV> apiServiceTVProvider,
      Provider<ApiServiceIP> apiServiceIPProvider) {
    this.module = module;
    this.apiServiceAndApiService2Provider = apiServiceAndApiService2Provider;
    this.apiService3Provider = apiService3Provider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
    this.apiServiceTVProvider = apiServiceTVProvider;
    this.apiServiceIPProvider = apiServiceIPProvider;
  }

  @Override
  public ElectionDetailsMvp.Presenter get() {
    // Every get() asks each provider again, so nothing is cached here. A null from the module
    // makes checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceAndApiService2Provider.get(), apiServiceAndApiService2Provider.get(), apiService3Provider.get(), apiServiceTwoProvider.get(), apiServiceTVProvider.get(), apiServiceIPProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ElectionDetailsActivityModule_ProvideHomePresenterFactory create(
      ElectionDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2Provider,
      Provider<ApiServiceOdds> apiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider,
      Provider<ApiServiceTV> apiServiceTVProvider,
      Provider<ApiServiceIP> apiServiceIPProvider) {
    return new ElectionDetailsActivityModule_ProvideHomePresenterFactory(module, apiServiceAndApiService2Provider, apiService3Provider, apiServiceTwoProvider, apiServiceTVProvider, apiServiceIPProvider);
  }

  /**
   * Calls the module method with caller-supplied services, bypassing the providers, but applies
   * the same null check.
   */
  public static ElectionDetailsMvp.Presenter proxyProvideHomePresenter(
      ElectionDetailsActivityModule instance, ApiService apiService, ApiService apiService2,
      ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo, ApiServiceTV apiServiceTV,
      ApiServiceIP apiServiceIP) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(apiService, apiService2, apiService3, apiServiceTwo, apiServiceTV, apiServiceIP), "Cannot return null from a non-@Nullable @Provides method");
  }
}
