/*
 * Dagger Factory that supplies FragmentUtils from a UtilsModule; get() and proxyGetFragUtils
 * differ only in where the module comes from, the stored field or the argument.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetFragUtilsFactory implements Factory<FragmentUtils> {
  private final UtilsModule module;

  public UtilsModule_GetFragUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FragmentUtils get() {
    // Each call reaches getFragUtils afresh, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.getFragUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetFragUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetFragUtilsFactory(module);
  }

  public static FragmentUtils proxyGetFragUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getFragUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
