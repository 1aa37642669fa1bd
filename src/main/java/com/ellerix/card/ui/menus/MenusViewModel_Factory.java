/*
 * Supplies MenusViewModel instances for Dagger. The constructor takes no arguments, so the factory
 * needs no providers and is shared as a single instance.
 */
package com.ellerix.card.ui.menus;

import dagger.internal.Factory;

public final class MenusViewModel_Factory implements Factory<MenusViewModel> {
  @Override
  public MenusViewModel get() {
    return newInstance();
  }

  public static MenusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenusViewModel newInstance() {
    return new MenusViewModel();
  }

  /**
   * Lazily holds the one shared factory.
   */
  private static final class InstanceHolder {
    private static final MenusViewModel_Factory INSTANCE = new MenusViewModel_Factory();
  }
}
