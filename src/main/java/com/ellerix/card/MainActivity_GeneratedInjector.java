/*
 * Declares one method that an implementer uses to inject into a MainActivity.
 */
package com.ellerix.card;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
