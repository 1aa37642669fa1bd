/*
 * Dagger factory that builds a new AppInfoViewModel on every get call, taking the Application from
 * its provider at that moment. create wraps a provider in a factory, and newInstance builds a view
 * model directly from a given Application.
 */
package com.ellerix.card.ui.app_info;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoViewModel_Factory implements Factory<AppInfoViewModel> {
  private final Provider<Application> appProvider;

  public AppInfoViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppInfoViewModel get() {
    return newInstance(appProvider.get());
  }

  public static AppInfoViewModel_Factory create(Provider<Application> appProvider) {
    return new AppInfoViewModel_Factory(appProvider);
  }

  public static AppInfoViewModel newInstance(Application app) {
    return new AppInfoViewModel(app);
  }
}
