/*
 * Lets Dagger create RevoLaterIndividualSelectViewModel instances through a Factory with no
 * inputs. create() reuses one factory object, and each get() builds a new view model through
 * newInstance().
 */
package com.ellerix.card.ui.revo_later_individual_select;

import dagger.internal.Factory;

public final class RevoLaterIndividualSelectViewModel_Factory implements Factory<RevoLaterIndividualSelectViewModel> {
  @Override
  public RevoLaterIndividualSelectViewModel get() {
    return newInstance(
        );
  }

  public static RevoLaterIndividualSelectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevoLaterIndividualSelectViewModel newInstance() {
    return new RevoLaterIndividualSelectViewModel();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created lazily and
   * exactly once even under concurrent create() calls.
   */
  private static final class InstanceHolder {
    private static final RevoLaterIndividualSelectViewModel_Factory INSTANCE = new RevoLaterIndividualSelectViewModel_Factory();
  }
}
