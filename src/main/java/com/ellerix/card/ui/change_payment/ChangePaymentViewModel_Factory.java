/*
 * Builds a new ChangePaymentViewModel on every get call, with no dependencies to supply. The
 * factory has no state, so create hands out the single shared instance held in InstanceHolder.
 */
package com.ellerix.card.ui.change_payment;

import dagger.internal.Factory;

public final class ChangePaymentViewModel_Factory implements Factory<ChangePaymentViewModel> {
  @Override
  public ChangePaymentViewModel get() {
    return newInstance();
  }

  public static ChangePaymentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePaymentViewModel newInstance() {
    return new ChangePaymentViewModel();
  }

  private static final class InstanceHolder {
    private static final ChangePaymentViewModel_Factory INSTANCE = new ChangePaymentViewModel_Factory();
  }
}
