/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the key only after Preconditions.checkNotNullFromProvides checks that it is not null.
 */
package com.ellerix.card.ui.payment_breakdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentBreakdownViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final PaymentBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
