/*
 * Dagger factory that builds a new HomeViewModel on every get call, taking the Application from
 * its provider at that moment. create wraps a provider in a factory, and newInstance builds a view
 * model directly from a given Application.
 */
package com.ellerix.card.ui.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> appProvider;

  public HomeViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> appProvider) {
    return new HomeViewModel_Factory(appProvider);
  }

  public static HomeViewModel newInstance(Application app) {
    return new HomeViewModel(app);
  }
}
