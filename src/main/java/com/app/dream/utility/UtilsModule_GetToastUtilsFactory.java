/*
 * Dagger Factory that supplies ToastUtils from a UtilsModule; get() and the static
 * proxyGetToastUtils both call getToastUtils and reject null.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetToastUtilsFactory implements Factory<ToastUtils> {
  private final UtilsModule module;

  public UtilsModule_GetToastUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ToastUtils get() {
    // The null check turns a missing ToastUtils into an immediate NullPointerException, and the
    // module is asked again on every get().
    return Preconditions.checkNotNull(module.getToastUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetToastUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetToastUtilsFactory(module);
  }

  public static ToastUtils proxyGetToastUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getToastUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
