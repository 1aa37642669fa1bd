/*
 * Supplies new RevoLaterIndividualConfirmViewModel objects to Dagger through a dependency-free
 * Factory. create() returns one shared factory, and each get() or newInstance() call makes a new
 * view model.
 */
package com.ellerix.card.ui.revo_later_individual_confirm;

import dagger.internal.Factory;

public final class RevoLaterIndividualConfirmViewModel_Factory implements Factory<RevoLaterIndividualConfirmViewModel> {
  @Override
  public RevoLaterIndividualConfirmViewModel get() {
    return newInstance(
        );
  }

  public static RevoLaterIndividualConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterIndividualConfirmViewModel newInstance() {
    return new RevoLaterIndividualConfirmViewModel();
  }

  /**
   * The holder class loads only on the first create() call, so the single factory is built lazily
   * and safely across threads by class initialization.
   */
  private static final class InstanceHolder {
    private static final RevoLaterIndividualConfirmViewModel_Factory INSTANCE = new RevoLaterIndividualConfirmViewModel_Factory();
  }
}
