/*
 * Supplies InstLaterConfirmViewModel objects through Dagger's Factory contract. The factory is one
 * shared instance, and each get call builds a fresh view model with no arguments.
 */
package com.ellerix.card.ui.inst_later_confirm;

import dagger.internal.Factory;

public final class InstLaterConfirmViewModel_Factory implements Factory<InstLaterConfirmViewModel> {
  @Override
  public InstLaterConfirmViewModel get() {
    return newInstance();
  }

  public static InstLaterConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstLaterConfirmViewModel newInstance() {
    return new InstLaterConfirmViewModel();
  }

  /**
   * The nested holder class defers creating the shared factory until create first touches it,
   * relying on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final InstLaterConfirmViewModel_Factory INSTANCE = new InstLaterConfirmViewModel_Factory();
  }
}
