/*
 * Builds a LoginSettingViewModel from the Application that a Dagger provider supplies. get()
 * resolves the provider on each call and passes the result to newInstance, which does the
 * construction.
 */
package com.ellerix.card.ui.login_setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSettingViewModel_Factory implements Factory<LoginSettingViewModel> {
  private final Provider<Application> appProvider;

  public LoginSettingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LoginSettingViewModel get() {
    // Builds a fresh ViewModel on each call, and nothing is cached here.
    return newInstance(appProvider.get());
  }

  public static LoginSettingViewModel_Factory create(Provider<Application> appProvider) {
    return new LoginSettingViewModel_Factory(appProvider);
  }

  public static LoginSettingViewModel newInstance(Application app) {
    return new LoginSettingViewModel(app);
  }
}
