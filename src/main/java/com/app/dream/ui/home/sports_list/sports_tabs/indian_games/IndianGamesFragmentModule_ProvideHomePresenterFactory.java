/*
 * Makes presenters by calling IndianGamesFragmentModule.provideHomePresenter with services taken
 * from two providers, and turns a null result into a NullPointerException with the given message.
 * create builds the factory from a module and its providers. proxyProvideHomePresenter makes the
 * same call with service instances already in hand.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndianGamesFragmentModule_ProvideHomePresenterFactory implements Factory<IndianGamesFragmentMvp.Presenter> {
  private final IndianGamesFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public IndianGamesFragmentModule_ProvideHomePresenterFactory(IndianGamesFragmentModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * Calls the module method on each request, so each get returns a new presenter.
   */
  @Override
  public IndianGamesFragmentMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndianGamesFragmentModule_ProvideHomePresenterFactory create(
      IndianGamesFragmentModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new IndianGamesFragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Static route for callers that already hold the services, with the same null check as get.
   */
  public static IndianGamesFragmentMvp.Presenter proxyProvideHomePresenter(
      IndianGamesFragmentModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
