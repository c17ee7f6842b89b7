/*
 * Dagger Factory that supplies the Validation helper from a UtilsModule; get() and the static
 * proxy both call getValidation with the same null check.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetValidationFactory implements Factory<Validation> {
  private final UtilsModule module;

  public UtilsModule_GetValidationFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Validation get() {
    // Each get() makes a fresh module call, and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.getValidation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetValidationFactory create(UtilsModule module) {
    return new UtilsModule_GetValidationFactory(module);
  }

  public static Validation proxyGetValidation(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getValidation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
