/*
 * Supplies PointsViewModel instances for Dagger through one shared, stateless factory, since the
 * constructor needs no dependencies.
 */
package com.ellerix.card.ui.points;

import dagger.internal.Factory;

public final class PointsViewModel_Factory implements Factory<PointsViewModel> {
  @Override
  public PointsViewModel get() {
    // Each get() builds a new ViewModel, and nothing is cached.
    return newInstance();
  }

  public static PointsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointsViewModel newInstance() {
    return new PointsViewModel();
  }

  private static final class InstanceHolder {
    private static final PointsViewModel_Factory INSTANCE = new PointsViewModel_Factory();
  }
}
