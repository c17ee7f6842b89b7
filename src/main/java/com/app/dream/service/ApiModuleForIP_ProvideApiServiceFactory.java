package com.app.dream.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiServiceIP by calling the module's provideApiService on each get(), so every call
 * builds a new service on the module's current base URL.
 */
public final class ApiModuleForIP_ProvideApiServiceFactory implements Factory<ApiServiceIP> {
  private final ApiModuleForIP module;

  public ApiModuleForIP_ProvideApiServiceFactory(ApiModuleForIP module) {
    // The module is held, and its provideApiService runs again on every get.
    this.module = module;
  }

  @Override
  public ApiServiceIP get() {
    // A null from provideApiService throws here rather than being injected.
    return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the binding's static entry point.
   */
  public static ApiModuleForIP_ProvideApiServiceFactory create(ApiModuleForIP module) {
    return new ApiModuleForIP_ProvideApiServiceFactory(module);
  }

  /**
   * Calls the given module directly and throws on null the same way get does.
   */
  public static ApiServiceIP proxyProvideApiService(ApiModuleForIP instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
