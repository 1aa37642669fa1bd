/*
 * Supplies RevoBeforeSelectViewModel instances through a Dagger Factory: get builds a fresh view
 * model on every call, while create hands out one shared factory object.
 */
package com.ellerix.card.ui.revo_before_select;

import dagger.internal.Factory;

public final class RevoBeforeSelectViewModel_Factory implements Factory<RevoBeforeSelectViewModel> {
  @Override
  public RevoBeforeSelectViewModel get() {
    return newInstance();
  }

  public static RevoBeforeSelectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoBeforeSelectViewModel newInstance() {
    return new RevoBeforeSelectViewModel();
  }

  /**
   * The holder defers building the shared factory until create first runs, and JVM class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeSelectViewModel_Factory INSTANCE = new RevoBeforeSelectViewModel_Factory();
  }
}
