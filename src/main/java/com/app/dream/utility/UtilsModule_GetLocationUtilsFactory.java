/*
 * Dagger Factory that supplies LocationHelper from a UtilsModule through its provider method
 * getLocationUtils, which both get() and the static proxy call.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetLocationUtilsFactory implements Factory<LocationHelper> {
  private final UtilsModule module;

  public UtilsModule_GetLocationUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    // The module is queried on every get(), and a null return throws a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(module.getLocationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetLocationUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetLocationUtilsFactory(module);
  }

  public static LocationHelper proxyGetLocationUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getLocationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
