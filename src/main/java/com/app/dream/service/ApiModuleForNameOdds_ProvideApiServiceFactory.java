package com.app.dream.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiServiceOdds by calling the module's provideApiService on each get(), so every call
 * builds a new service on the module's current base URL.
 */
public final class ApiModuleForNameOdds_ProvideApiServiceFactory implements Factory<ApiServiceOdds> {
  private final ApiModuleForNameOdds module;

  public ApiModuleForNameOdds_ProvideApiServiceFactory(ApiModuleForNameOdds module) {
    // The module is held, and its provideApiService runs again on every get.
    this.module = module;
  }

  @Override
  public ApiServiceOdds get() {
    // A null from provideApiService throws here rather than being injected.
    return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the binding's static entry point.
   */
  public static ApiModuleForNameOdds_ProvideApiServiceFactory create(ApiModuleForNameOdds module) {
    return new ApiModuleForNameOdds_ProvideApiServiceFactory(module);
  }

  /**
   * Calls the given module directly and throws on null the same way get does.
   */
  public static ApiServiceOdds proxyProvideApiService(ApiModuleForNameOdds instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
