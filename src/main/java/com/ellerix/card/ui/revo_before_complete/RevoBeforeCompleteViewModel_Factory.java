/*
 * Supplies RevoBeforeCompleteViewModel objects to Dagger: create() returns one shared factory, and
 * each get() call on it builds a fresh view model through the no-argument constructor.
 */
package com.ellerix.card.ui.revo_before_complete;

import dagger.internal.Factory;

public final class RevoBeforeCompleteViewModel_Factory implements Factory<RevoBeforeCompleteViewModel> {
  @Override
  public RevoBeforeCompleteViewModel get() {
    return newInstance();
  }

  public static RevoBeforeCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoBeforeCompleteViewModel newInstance() {
    return new RevoBeforeCompleteViewModel();
  }

  /**
   * The holder class delays building the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeCompleteViewModel_Factory INSTANCE = new RevoBeforeCompleteViewModel_Factory();
  }
}
