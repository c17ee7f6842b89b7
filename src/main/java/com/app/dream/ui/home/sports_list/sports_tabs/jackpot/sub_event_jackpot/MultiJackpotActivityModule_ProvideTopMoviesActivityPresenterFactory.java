/*
 * Dagger factory that yields the multi-jackpot presenter by calling the module's provide method.
 * Both ApiService arguments are taken from a single provider.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<MultiJackpotActivityMvp.Presenter> {
  private final MultiJackpotActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Holds the module and the provider; nothing is resolved until get is called.
   */
  public MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory(MultiJackpotActivityModule module, Provider<ApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MultiJackpotActivityMvp.Presenter get() {  
    // Two separate get calls on apiServiceProvider supply apiService and nicApiService;
    // checkNotNull throws with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory create(MultiJackpotActivityModule module, Provider<ApiService> apiServiceProvider) {  
    return new MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /** Proxies {@link MultiJackpotActivityModule#provideTopMoviesActivityPresenter(ApiService, ApiService)}. */
  public static MultiJackpotActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(MultiJackpotActivityModule instance, ApiService apiService, ApiService nicApiService) {  
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter( apiService,  nicApiService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
