/*
 * Dagger Factory that supplies AppUtils from a UtilsModule; get() and the static proxyGetAppUtils
 * both delegate to the module's getAppUtils.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetAppUtilsFactory implements Factory<AppUtils> {
  private final UtilsModule module;

  public UtilsModule_GetAppUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AppUtils get() {
    // The module is called again on each get(), and a null result throws a NullPointerException
    // with the given message instead of being injected.
    return Preconditions.checkNotNull(module.getAppUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetAppUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetAppUtilsFactory(module);
  }

  public static AppUtils proxyGetAppUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getAppUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
