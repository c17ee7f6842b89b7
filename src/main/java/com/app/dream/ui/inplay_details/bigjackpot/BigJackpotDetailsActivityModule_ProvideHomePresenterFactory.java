/*
 * Supplies BigJackpotDetailsMvp.Presenter to the dependency graph by delegating to the module's
 * provideHomePresenter. get() draws three ApiService values from one provider and one
 * ApiServiceTwo value, and turns a null result into a NullPointerException through
 * Preconditions.checkNotNull. create wraps the constructor, and proxyProvideHomePresenter makes
 * the same null-checked call with its arguments passed in directly.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BigJackpotDetailsActivityModule_ProvideHomePresenterFactory
  implements Factory<BigJackpotDetailsMvp.Presenter>
{
  private final BigJackpotDetailsActivityModule module;

  /**
   * One provider feeds all three ApiService parameters. Whether they receive the same instance
   * depends on how that provider is scoped.
   */
  private final Provider<ApiService> apiServiceAndApiService2AndApiService3Provider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public BigJackpotDetailsActivityModule_ProvideHomePresenterFactory(
      BigJackpotDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2AndApiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceAndApiService2AndApiService3Provider =
        apiServiceAndApiService2AndApiService3Provider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public BigJackpotDetailsMvp.Presenter get() {
    // Because provideHomePresenter calls new, every get() returns a fresh presenter built from
    // four provider lookups.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(
            apiServiceAndApiService2AndApiService3Provider.get(),
            apiServiceAndApiService2AndApiService3Provider.get(),
            apiServiceAndApiService2AndApiService3Provider.get(),
            apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BigJackpotDetailsActivityModule_ProvideHomePresenterFactory create(
      BigJackpotDetailsActivityModule module,
      Provider<ApiService> apiServiceAndApiService2AndApiService3Provider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new BigJackpotDetailsActivityModule_ProvideHomePresenterFactory(
        module, apiServiceAndApiService2AndApiService3Provider, apiServiceTwoProvider);
  }

  public static BigJackpotDetailsMvp.Presenter proxyProvideHomePresenter(
      BigJackpotDetailsActivityModule instance,
      ApiService s1,
      ApiService s2,
      ApiService s3,
      ApiServiceTwo disService) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(s1, s2, s3, disService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
