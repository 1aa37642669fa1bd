/*
 * Builds InstLaterSelectViewModel objects, each given a SavedStateHandle taken from the provider
 * passed in. The no-argument factories return a shared instance, but create here returns a new
 * factory on every call. That factory holds only its provider.
 */
package com.ellerix.card.ui.inst_later_select;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstLaterSelectViewModel_Factory implements Factory<InstLaterSelectViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public InstLaterSelectViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public InstLaterSelectViewModel get() {
    // The provider is asked again on each get, so every view model receives whatever handle the
    // provider yields at that moment.
    return newInstance(handleProvider.get());
  }

  public static InstLaterSelectViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new InstLaterSelectViewModel_Factory(handleProvider);
  }

  public static InstLaterSelectViewModel newInstance(SavedStateHandle handle) {
    return new InstLaterSelectViewModel(handle);
  }
}
