/*
 * Supplies RevoLaterAllConfirmViewModel through a Dagger Factory. Each get builds a new view
 * model, while create always hands back one shared factory.
 */
package com.ellerix.card.ui.revo_later_all_confirm;

import dagger.internal.Factory;

public final class RevoLaterAllConfirmViewModel_Factory implements Factory<RevoLaterAllConfirmViewModel> {
  @Override
  public RevoLaterAllConfirmViewModel get() {
    return newInstance();
  }

  public static RevoLaterAllConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterAllConfirmViewModel newInstance() {
    return new RevoLaterAllConfirmViewModel();
  }

  /**
   * Holds the single factory, created on the first call to create through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final RevoLaterAllConfirmViewModel_Factory INSTANCE = new RevoLaterAllConfirmViewModel_Factory();
  }
}
