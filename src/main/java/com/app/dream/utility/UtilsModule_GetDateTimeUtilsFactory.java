/*
 * Dagger Factory that supplies DateTimeUtils from a UtilsModule; the instance method and the
 * static proxy make the same null-checked call to getDateTimeUtils.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final UtilsModule module;

  public UtilsModule_GetDateTimeUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    // Nothing is cached here: each get() asks the module again, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.getDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetDateTimeUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetDateTimeUtilsFactory(module);
  }

  public static DateTimeUtils proxyGetDateTimeUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
