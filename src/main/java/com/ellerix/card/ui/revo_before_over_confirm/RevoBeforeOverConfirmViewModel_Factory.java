/*
 * Supplies RevoBeforeOverConfirmViewModel objects to Dagger: create() returns one shared factory,
 * and each get() call builds a fresh view model through the no-argument constructor.
 */
package com.ellerix.card.ui.revo_before_over_confirm;

import dagger.internal.Factory;

public final class RevoBeforeOverConfirmViewModel_Factory implements Factory<RevoBeforeOverConfirmViewModel> {
  @Override
  public RevoBeforeOverConfirmViewModel get() {
    return newInstance();
  }

  public static RevoBeforeOverConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoBeforeOverConfirmViewModel newInstance() {
    return new RevoBeforeOverConfirmViewModel();
  }

  /**
   * The holder class delays creating the single factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeOverConfirmViewModel_Factory INSTANCE = new RevoBeforeOverConfirmViewModel_Factory();
  }
}
