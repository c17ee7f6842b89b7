/*
 * Dagger Factory that supplies CommonUtils from a UtilsModule; create() wraps a module in a
 * factory for the component, while proxyGetCommonUtils calls a module instance directly without
 * one.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetCommonUtilsFactory implements Factory<CommonUtils> {
  private final UtilsModule module;

  public UtilsModule_GetCommonUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CommonUtils get() {
    // A null from getCommonUtils throws a NullPointerException rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(module.getCommonUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetCommonUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetCommonUtilsFactory(module);
  }

  public static CommonUtils proxyGetCommonUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getCommonUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
