/*
 * Builds LoginViewModel objects from an Application obtained through the provider given at
 * construction. create returns a new factory on each call rather than a shared one.
 */
package com.ellerix.card.ui.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> appProvider;

  public LoginViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is queried on every get, so each new view model is handed the Application the
    // provider returns at that moment.
    return newInstance(appProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> appProvider) {
    return new LoginViewModel_Factory(appProvider);
  }

  public static LoginViewModel newInstance(Application app) {
    return new LoginViewModel(app);
  }
}
