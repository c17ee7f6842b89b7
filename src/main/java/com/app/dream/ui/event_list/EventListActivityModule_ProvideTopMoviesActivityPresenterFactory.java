/*
 * Connects the module's provider method to the injection framework. It holds the module and
 * providers for both API services, and on each get it pulls the services and asks the module for a
 * presenter. Nothing is cached here, so every get builds a new presenter. The static create method
 * builds the factory itself, and the proxy method builds a presenter from services the caller
 * already holds.
 */
package com.app.dream.ui.event_list;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<EventListActivityMvp.Presenter> {
  private final EventListActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceTwo> apiServiceTwoProvider;

  public EventListActivityModule_ProvideTopMoviesActivityPresenterFactory(
      EventListActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceTwoProvider = apiServiceTwoProvider;
  }

  @Override
  public EventListActivityMvp.Presenter get() {
    // checkNotNull turns a null from the module into an exception with this message instead of
    // handing null to the activity.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventListActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      EventListActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceTwo> apiServiceTwoProvider) {
    return new EventListActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider, apiServiceTwoProvider);
  }

  public static EventListActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      EventListActivityModule instance,
      ApiService apiService,
      ApiServiceTwo apiServiceTwo) {
    return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
