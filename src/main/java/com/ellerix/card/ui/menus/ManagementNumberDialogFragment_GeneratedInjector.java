/*
 * Declares the method Dagger uses to inject dependencies into a ManagementNumberDialogFragment.
 */
package com.ellerix.card.ui.menus;

public interface ManagementNumberDialogFragment_GeneratedInjector {
  void injectManagementNumberDialogFragment(
      ManagementNumberDialogFragment managementNumberDialogFragment);
}
