/*
 * Gives Dagger a Factory for RevoLaterIndividualCompleteViewModel that needs no dependencies.
 * create() hands back one shared factory, while get() and newInstance() build a new view model on
 * every call.
 */
package com.ellerix.card.ui.revo_later_individual_complete;

import dagger.internal.Factory;

public final class RevoLaterIndividualCompleteViewModel_Factory implements Factory<RevoLaterIndividualCompleteViewModel> {
  @Override
  public RevoLaterIndividualCompleteViewModel get() {
    // Nothing is cached here, so two get() calls return two distinct view models.
    return newInstance(
        );
  }

  public static RevoLaterIndividualCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterIndividualCompleteViewModel newInstance() {
    return new RevoLaterIndividualCompleteViewModel();
  }

  /**
   * The nested holder is initialized by the JVM only when create() first touches INSTANCE, which
   * gives a lazy, thread-safe single factory without locking.
   */
  private static final class InstanceHolder {
    private static final RevoLaterIndividualCompleteViewModel_Factory INSTANCE = new RevoLaterIndividualCompleteViewModel_Factory();
  }
}
