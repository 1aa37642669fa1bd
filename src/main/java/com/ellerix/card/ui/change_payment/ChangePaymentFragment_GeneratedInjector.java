/*
 * Declares the method an injector implements to fill a ChangePaymentFragment's dependencies.
 */
package com.ellerix.card.ui.change_payment;

public interface ChangePaymentFragment_GeneratedInjector {
  void injectChangePaymentFragment(ChangePaymentFragment test);
}
