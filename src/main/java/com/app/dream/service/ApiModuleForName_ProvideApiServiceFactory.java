package com.app.dream.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiService by calling the module's provideApiService on each get(), so every call
 * builds a new service on the module's current base URL.
 */
public final class ApiModuleForName_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModuleForName module;

  public ApiModuleForName_ProvideApiServiceFactory(ApiModuleForName module) {
    // The module is held, and its provideApiService runs again on every get.
    this.module = module;
  }

  @Override
  public ApiService get() {
    // A null from provideApiService throws here rather than being injected.
    return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the binding's static entry point.
   */
  public static ApiModuleForName_ProvideApiServiceFactory create(ApiModuleForName module) {
    return new ApiModuleForName_ProvideApiServiceFactory(module);
  }

  /**
   * Calls the given module directly and throws on null the same way get does.
   */
  public static ApiService proxyProvideApiService(ApiModuleForName instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
