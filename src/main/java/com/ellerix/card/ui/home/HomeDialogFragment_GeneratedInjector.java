/*
 * Declares the method an injector implements to fill a HomeDialogFragment's dependencies.
 */
package com.ellerix.card.ui.home;

public interface HomeDialogFragment_GeneratedInjector {
  void injectHomeDialogFragment(HomeDialogFragment test);
}
