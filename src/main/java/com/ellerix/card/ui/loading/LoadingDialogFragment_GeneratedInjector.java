/*
 * Declares the injection method that fills a LoadingDialogFragment's injected members.
 */
package com.ellerix.card.ui.loading;

public interface LoadingDialogFragment_GeneratedInjector {
  void injectLoadingDialogFragment(LoadingDialogFragment loadingDialogFragment);
}
