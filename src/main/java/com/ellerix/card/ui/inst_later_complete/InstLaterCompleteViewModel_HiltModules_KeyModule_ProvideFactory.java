/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the view model key can be requested
 * through the same get interface as other bindings. One shared factory instance serves every
 * caller.
 */
package com.ellerix.card.ui.inst_later_complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstLaterCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstLaterCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, and here it always
    // passes the fixed class-name literal through unchanged.
    return Preconditions.checkNotNullFromProvides(InstLaterCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstLaterCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstLaterCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
