/*
 * Supplies RevoLaterSelectAllViewModel through a Dagger Factory. get and newInstance each
 * construct a new view model, while create reuses one factory instance.
 */
package com.ellerix.card.ui.revo_later_all_select;

import dagger.internal.Factory;

public final class RevoLaterSelectAllViewModel_Factory implements Factory<RevoLaterSelectAllViewModel> {
  @Override
  public RevoLaterSelectAllViewModel get() {
    return newInstance();
  }

  public static RevoLaterSelectAllViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterSelectAllViewModel newInstance() {
    return new RevoLaterSelectAllViewModel();
  }

  /**
   * Builds the shared factory on first use of create, exactly once, via JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final RevoLaterSelectAllViewModel_Factory INSTANCE = new RevoLaterSelectAllViewModel_Factory();
  }
}
