/*
 * Declares the method an injector implements to fill an ErrorFragment's dependencies.
 */
package com.ellerix.card.ui.error;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment test);
}
