/*
 * Dagger Factory that supplies PreferenceManager by calling a UtilsModule's getPreferences, either
 * through a factory instance from create() or through the static proxy.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetPreferencesFactory implements Factory<PreferenceManager> {
  private final UtilsModule module;

  public UtilsModule_GetPreferencesFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    // Nothing is cached here: each call asks the module again, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetPreferencesFactory create(UtilsModule module) {
    return new UtilsModule_GetPreferencesFactory(module);
  }

  public static PreferenceManager proxyGetPreferences(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
