/*
 * Builds PaymentBreakdownViewModel instances for Dagger. The constructor takes nothing, so
 * create() hands out one shared factory, and get() returns a new ViewModel on each call.
 */
package com.ellerix.card.ui.payment_breakdown;

import dagger.internal.Factory;

public final class PaymentBreakdownViewModel_Factory implements Factory<PaymentBreakdownViewModel> {
  @Override
  public PaymentBreakdownViewModel get() {
    return newInstance();
  }

  public static PaymentBreakdownViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentBreakdownViewModel newInstance() {
    return new PaymentBreakdownViewModel();
  }

  private static final class InstanceHolder {
    private static final PaymentBreakdownViewModel_Factory INSTANCE = new PaymentBreakdownViewModel_Factory();
  }
}
