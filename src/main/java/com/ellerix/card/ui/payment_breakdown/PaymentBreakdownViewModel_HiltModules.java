/*
 * Registers PaymentBreakdownViewModel with Dagger. BindsModule places it into a String-keyed
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a String
 * set.
 */
package com.ellerix.card.ui.payment_breakdown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentBreakdownViewModel_HiltModules {
  private PaymentBreakdownViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel")
    public abstract ViewModel binds(PaymentBreakdownViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel";
    }
  }
}
