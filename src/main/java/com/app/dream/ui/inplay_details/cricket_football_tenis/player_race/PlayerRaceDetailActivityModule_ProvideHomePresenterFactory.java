package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces the player race presenter on demand by calling the module's provide
 * method with values taken from its providers. A null presenter from the module makes it throw
 * instead of returning null.
 */
public final class PlayerRaceDetailActivityModule_ProvideHomePresenterFactory
    implements Factory<PlayerRaceDetailMvp.Presenter> {
  /**
   * The module instance whose provideHomePresenter method is called on every get.
   */
  private final PlayerRaceDetailActivityModule module;

  /**
   * A single ApiService provider serves both ApiService parameters of the module method.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public PlayerRaceDetailActivityModule_ProvideHomePresenterFactory(
      PlayerRaceDetailActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  /**
   * Each call asks the providers again and builds a new presenter through the module. The
   * ApiService provider is asked twice, once for each ApiService argument.
   */
  @Override
  public PlayerRaceDetailMvp.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(
            apiServiceProvider.get(), apiServiceProvider.get(), apiServiceTwoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point Dagger uses to wire this factory with its module and providers.
   */
  public static PlayerRaceDetailActivityModule_ProvideHomePresenterFactory create(
      PlayerRaceDetailActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new PlayerRaceDetailActivityModule_ProvideHomePresenterFactory(
        module, apiServiceProvider, apiServiceTwoProvider);
  }

  /** Proxies {@link PlayerRaceDetailActivityModule#provideHomePresenter(ApiService, ApiService, ApiServiceTwo)}. */
  public static PlayerRaceDetailMvp.Presenter proxyProvideHomePresenter(
      PlayerRaceDetailActivityModule instance,
      ApiService mApiService,
      ApiService mApiService1,
      ApiServiceTwo mApiServiceTwo) {
    // Unlike get, this takes already resolved values, so the caller decides both ApiService
    // arguments; a null result still throws.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(mApiService, mApiService1, mApiServiceTwo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
