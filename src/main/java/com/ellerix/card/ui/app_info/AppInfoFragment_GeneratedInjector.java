/*
 * Declares the method an injector implements to fill an AppInfoFragment's dependencies.
 */
package com.ellerix.card.ui.app_info;

public interface AppInfoFragment_GeneratedInjector {
  void injectAppInfoFragment(AppInfoFragment test);
}
