/*
 * Factory through which Dagger obtains the home screen presenter from MainHomeFragmentModule. It
 * keeps the module and two providers. get() asks the ApiService provider three times, once for
 * each ApiService parameter, and the ApiServiceTwo provider once, then hands all four to
 * providePresenter. Whether the three ApiService values are the same object depends on how that
 * provider is bound.
 */
package com.app.dream.ui.home.sports_list;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainHomeFragmentModule_ProvidePresenterFactory
    implements Factory<MainHomeFragmentMvp.Presenter> {
  private final MainHomeFragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public MainHomeFragmentModule_ProvidePresenterFactory(
      MainHomeFragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public MainHomeFragmentMvp.Presenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null presenter never reaches the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(
            apiServiceProvider.get(),
            apiServiceProvider.get(),
            apiServiceProvider.get(),
            apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainHomeFragmentModule_ProvidePresenterFactory create(
      MainHomeFragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new MainHomeFragmentModule_ProvidePresenterFactory(
        module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Calls the module directly with values the caller supplies, bypassing the providers but keeping
   * the same null check.
   */
  public static MainHomeFragmentMvp.Presenter proxyProvidePresenter(
      MainHomeFragmentModule instance,
      ApiService ApiService,
      ApiService ApiService2,
      ApiService ApiService3,
      ApiServiceTwo ApiServiceTwo2) {
    return Preconditions.checkNotNull(
        instance.providePresenter(ApiService, ApiService2, ApiService3, ApiServiceTwo2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
