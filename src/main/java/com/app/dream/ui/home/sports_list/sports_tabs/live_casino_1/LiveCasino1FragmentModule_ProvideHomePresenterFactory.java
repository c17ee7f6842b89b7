/*
 * Dagger factory that produces presenters for the fragment by calling the module's provider
 * method. On each call, get() pulls both API services from their providers and hands them to the
 * module, which builds a new presenter every time; the result is checked for null. create builds
 * the factory from its providers, while proxyProvideHomePresenter calls the module with services
 * that are already resolved.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link LiveCasino1FragmentMvp.Presenter} binding in {@link LiveCasino1FragmentModule}.
 *
 * <p>This class should be treated as a private implementation detail of the Dagger generated code;
 * its name, signature, etc. may change at any time.
 */
public final class LiveCasino1FragmentModule_ProvideHomePresenterFactory implements Factory<LiveCasino1FragmentMvp.Presenter> {
  private final LiveCasino1FragmentModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public LiveCasino1FragmentModule_ProvideHomePresenterFactory(
      LiveCasino1FragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public LiveCasino1FragmentMvp.Presenter get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveCasino1FragmentModule_ProvideHomePresenterFactory create(
      LiveCasino1FragmentModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new LiveCasino1FragmentModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  /**
   * Applies the same null check as get(), but without going through providers.
   */
  public static LiveCasino1FragmentMvp.Presenter proxyProvideHomePresenter(LiveCasino1FragmentModule instance,
      ApiService apiService, ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
