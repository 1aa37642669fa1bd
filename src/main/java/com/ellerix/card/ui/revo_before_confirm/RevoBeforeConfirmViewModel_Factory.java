/*
 * Supplies RevoBeforeConfirmViewModel objects to Dagger: create() returns one shared factory,
 * whose get() builds a new view model on every call.
 */
package com.ellerix.card.ui.revo_before_confirm;

import dagger.internal.Factory;

public final class RevoBeforeConfirmViewModel_Factory implements Factory<RevoBeforeConfirmViewModel> {
  @Override
  public RevoBeforeConfirmViewModel get() {
    return newInstance();
  }

  public static RevoBeforeConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoBeforeConfirmViewModel newInstance() {
    return new RevoBeforeConfirmViewModel();
  }

  /**
   * The holder class delays creating the single factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeConfirmViewModel_Factory INSTANCE = new RevoBeforeConfirmViewModel_Factory();
  }
}
