/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory and checks that it is not
 * null. The factory holds no state, so create always returns the one shared instance, which
 * InstanceHolder builds lazily the first time it is used for a lookup.
 */
package com.ellerix.card.ui.change_payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
