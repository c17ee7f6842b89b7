/*
 * Produces the screen's presenter on demand. It pulls each API client from its provider, passes
 * them to the module's provider method and rejects a null result. Callers either keep it as a
 * provider obtained through create, or call the static proxy with instances they already hold.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory
    implements Factory<FancyJackpotDetailsMvp.Presenter> {
  private final FancyJackpotDetailsActivityModule module;

  /**
   * One provider feeds both ApiService parameters and is asked twice per get, so the two arguments
   * are the same object only if that provider returns a shared instance.
   */
  private final Provider<ApiService> apiServiceAndApiService2Provider;

  private final Provider<ApiServiceOdds> apiService3Provider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory(
      FancyJackpotDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2Provider,
      Provider<ApiServiceOdds> apiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceAndApiService2Provider = apiServiceAndApiService2Provider;
    this.apiService3Provider = apiService3Provider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public FancyJackpotDetailsMvp.Presenter get() {
    // Builds a new presenter on every call; checkNotNull throws NullPointerException with the
    // given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(
            apiServiceAndApiService2Provider.get(),
            apiServiceAndApiService2Provider.get(),
            apiService3Provider.get(),
            apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory create(
      FancyJackpotDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2Provider,
      Provider<ApiServiceOdds> apiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory(module,     apiServiceAndApiService2Provider, apiService3Provider, apiServiceTwoProvider);
  }

  /**
   * Same construction and null check as get, but from instances the caller already holds, with no
   * providers involved.
   */
  public static FancyJackpotDetailsMvp.Presenter proxyProvideHomePresenter(
      FancyJackpotDetailsActivityModule instance, ApiService apiService, ApiService apiService2,
      ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(
            apiService, apiService2, apiService3, apiServiceTwo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
