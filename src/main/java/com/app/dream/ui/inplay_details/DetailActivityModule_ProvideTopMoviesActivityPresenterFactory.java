/*
 * Dagger factory for the detail presenter binding: it holds the module and one Provider per
 * service type, and on each get() pulls a value from every provider and passes them to
 * provideTopMoviesActivityPresenter. The static create builds a factory from those providers,
 * while proxyProvideTopMoviesActivityPresenter calls the module method directly with values
 * already in hand. Both paths reject a null presenter.
 */
package com.app.dream.ui.inplay_details;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<DetailActivityMvp.Presenter> {
  private final DetailActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  private final Provider<ApiServiceOdds> apiService3Provider;

  private final Provider<ApiServiceTV> apiServiceTVProvider;

  private final Provider<ApiServiceIP> apiServiceIPProvider;

  public DetailActivityModule_ProvideTopMoviesActivityPresenterFactory(DetailActivityModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider,
      Provider<ApiServiceOdds> apiService3Provider, Provider<ApiServiceTV> apiServiceTVProvider,
      Provider<ApiServiceIP> apiServiceIPProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
    this.apiService3Provider = apiService3Provider;
    this.apiServiceTVProvider = apiServiceTVProvider;
    this.apiServiceIPProvider = apiServiceIPProvider;
  }

  /**
   * Builds a new presenter per call; ApiService is fetched twice, for the first and fourth
   * arguments, so both get one instance only if that provider returns the same object each time.
   */
  @Override
  public DetailActivityMvp.Presenter get() {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(
            apiServiceProvider.get(),
            apiServiceTwoProvider.get(),
            apiService3Provider.get(),
            apiServiceProvider.get(),
            apiServiceTVProvider.get(),
            apiServiceIPProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      DetailActivityModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider, Provider<ApiServiceOdds> apiService3Provider,
      Provider<ApiServiceTV> apiServiceTVProvider, Provider<ApiServiceIP> apiServiceIPProvider) {
    return new DetailActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider, apiServiceTwoProvider, apiService3Provider, apiServiceTVProvider, apiServiceIPProvider);
  }

  /**
   * Skips the providers: the caller passes each service itself, including a separate ApiService
   * for the fourth argument, and the same null check applies.
   */
  public static DetailActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      DetailActivityModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo,
      ApiServiceOdds apiService3, ApiService apiServiceAWSIP, ApiServiceTV apiServiceTV,
      ApiServiceIP apiServiceIP) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService, apiServiceTwo, apiService3, apiServiceAWSIP, apiServiceTV, apiServiceIP), "Cannot return null from a non-@Nullable @Provides method");
  }
}
