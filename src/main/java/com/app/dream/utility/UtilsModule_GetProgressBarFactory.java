/*
 * Dagger Factory that supplies ProgressBarHandler from a UtilsModule; get() uses the module stored
 * at construction, while proxyGetProgressBar takes the module as an argument.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final UtilsModule module;

  public UtilsModule_GetProgressBarFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    // This delegates to getProgressBar on each call, and a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetProgressBarFactory create(UtilsModule module) {
    return new UtilsModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
