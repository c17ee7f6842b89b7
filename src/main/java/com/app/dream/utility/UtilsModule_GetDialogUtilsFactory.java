/*
 * Dagger Factory that supplies DialogsUtil by delegating to a UtilsModule's getDialogUtils, either
 * through get() on a factory made by create() or through the static proxy.
 */
package com.app.dream.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetDialogUtilsFactory implements Factory<DialogsUtil> {
  private final UtilsModule module;

  public UtilsModule_GetDialogUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DialogsUtil get() {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.getDialogUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_GetDialogUtilsFactory create(UtilsModule module) {
    return new UtilsModule_GetDialogUtilsFactory(module);
  }

  public static DialogsUtil proxyGetDialogUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getDialogUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
