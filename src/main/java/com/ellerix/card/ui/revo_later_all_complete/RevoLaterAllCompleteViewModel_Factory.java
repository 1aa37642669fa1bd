/*
 * Supplies RevoLaterAllCompleteViewModel through a Dagger Factory. Each get or newInstance call
 * constructs a new view model with no arguments, and create always returns the same factory.
 */
package com.ellerix.card.ui.revo_later_all_complete;

import dagger.internal.Factory;

public final class RevoLaterAllCompleteViewModel_Factory implements Factory<RevoLaterAllCompleteViewModel> {
  @Override
  public RevoLaterAllCompleteViewModel get() {
    return newInstance();
  }

  public static RevoLaterAllCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterAllCompleteViewModel newInstance() {
    return new RevoLaterAllCompleteViewModel();
  }

  /**
   * Lazy holder: the shared factory is built the first time create touches this class, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final RevoLaterAllCompleteViewModel_Factory INSTANCE = new RevoLaterAllCompleteViewModel_Factory();
  }
}
