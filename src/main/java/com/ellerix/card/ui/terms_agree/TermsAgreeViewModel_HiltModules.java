/*
 * Registers TermsAgreeViewModel with Dagger twice. BindsModule maps its fully qualified class name
 * to the view model as a ViewModel. KeyModule adds that name to a set of strings.
 */
package com.ellerix.card.ui.terms_agree;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsAgreeViewModel_HiltModules {
  private TermsAgreeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.terms_agree.TermsAgreeViewModel")
    public abstract ViewModel binds(
        TermsAgreeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.terms_agree.TermsAgreeViewModel";
    }
  }
}
