/*
 * Dagger factory for the matka presenter. Each get() pulls service instances from its providers
 * and calls MatkaDetailActivityModule.provideHomePresenter. The static create builds the factory,
 * and proxyProvideHomePresenter calls the module directly with services the caller supplies.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatkaDetailActivityModule_ProvideHomePresenterFactory implements Factory<MatkaDetailMvp.Presenter> {
  private final MatkaDetailActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public MatkaDetailActivityModule_ProvideHomePresenterFactory(MatkaDetailActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public MatkaDetailMvp.Presenter get() {
    // Both ApiService arguments come from the same apiServiceProvider, with one get() call each; a
    // null presenter makes Preconditions.checkNotNull throw with the message shown.
    return Preconditions.checkNotNull(module.provideHomePresenter(apiServiceProvider.get(), apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MatkaDetailActivityModule_ProvideHomePresenterFactory create(
      MatkaDetailActivityModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new MatkaDetailActivityModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static MatkaDetailMvp.Presenter proxyProvideHomePresenter(
      MatkaDetailActivityModule instance, ApiService apiService, ApiService apiServiceTwo,
      ApiServiceTwo apiServiceThree) {
    // Applies the same null check to services supplied by the caller.
    return Preconditions.checkNotNull(instance.provideHomePresenter(apiService, apiServiceTwo, apiServiceThree), "Cannot return null from a non-@Nullable @Provides method");
  }
}
