/*
 * Declares the method through which Dagger injects a MenusFragment's dependencies.
 */
package com.ellerix.card.ui.menus;

public interface MenusFragment_GeneratedInjector {
  void injectMenusFragment(MenusFragment menusFragment);
}
