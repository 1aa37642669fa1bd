/*
 * Supplies LoginCompleteViewModel objects through Dagger's Factory contract. The factory is one
 * shared instance, and each get call builds a fresh view model with no arguments.
 */
package com.ellerix.card.ui.login_complete;

import dagger.internal.Factory;

public final class LoginCompleteViewModel_Factory implements Factory<LoginCompleteViewModel> {
  @Override
  public LoginCompleteViewModel get() {
    return newInstance();
  }

  public static LoginCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginCompleteViewModel newInstance() {
    return new LoginCompleteViewModel();
  }

  /**
   * The nested holder class defers creating the shared factory until create first touches it,
   * relying on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final LoginCompleteViewModel_Factory INSTANCE = new LoginCompleteViewModel_Factory();
  }
}
