/*
 * Declares the method an injector implements to fill a HomeFragment's dependencies.
 */
package com.ellerix.card.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment test);
}
