/*
 * Supplies the result presenter to Dagger by calling the module's provider method. get fetches an
 * ApiService from the single provider twice, once for each constructor argument, and a null result
 * fails with a NullPointerException carrying the shown message. The static proxy does the same
 * with instances passed in directly.
 */
package com.app.dream.ui.result;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<ResultActivityMvp.Presenter> {
  private final ResultActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ResultActivityModule_ProvideTopMoviesActivityPresenterFactory(ResultActivityModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResultActivityMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that only wraps the constructor.
   */
  public static ResultActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      ResultActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new ResultActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  public static ResultActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      ResultActivityModule instance, ApiService apiService, ApiService apiService2) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService, apiService2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
