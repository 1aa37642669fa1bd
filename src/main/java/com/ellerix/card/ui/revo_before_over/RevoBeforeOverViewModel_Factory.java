/*
 * Supplies RevoBeforeOverViewModel objects to Dagger: create() returns one shared factory, and
 * each get() constructs a new view model.
 */
package com.ellerix.card.ui.revo_before_over;

import dagger.internal.Factory;

public final class RevoBeforeOverViewModel_Factory implements Factory<RevoBeforeOverViewModel> {
  @Override
  public RevoBeforeOverViewModel get() {
    return newInstance();
  }

  public static RevoBeforeOverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoBeforeOverViewModel newInstance() {
    return new RevoBeforeOverViewModel();
  }

  /**
   * The holder class delays creating the single factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeOverViewModel_Factory INSTANCE = new RevoBeforeOverViewModel_Factory();
  }
}
