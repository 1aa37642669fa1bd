/*
 * Supplies InstLaterCompleteViewModel objects through Dagger's Factory contract. The factory is
 * one shared instance, and each get call builds a fresh view model with no arguments.
 */
package com.ellerix.card.ui.inst_later_complete;

import dagger.internal.Factory;

public final class InstLaterCompleteViewModel_Factory implements Factory<InstLaterCompleteViewModel> {
  @Override
  public InstLaterCompleteViewModel get() {
    return newInstance();
  }

  public static InstLaterCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstLaterCompleteViewModel newInstance() {
    return new InstLaterCompleteViewModel();
  }

  /**
   * The nested holder class defers creating the shared factory until create first touches it,
   * relying on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final InstLaterCompleteViewModel_Factory INSTANCE = new InstLaterCompleteViewModel_Factory();
  }
}
