/*
 * Declares the method Dagger uses to inject a PointsFragment's dependencies.
 */
package com.ellerix.card.ui.points;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
