/*
 * Builds the NavDirections values for the two actions that leave this screen. Each companion
 * factory wraps its arguments in a private data class. That class gives the action's resource id
 * and, when asked, packs every field into a Bundle keyed by the field's own name. Both actions
 * carry the same five visibility flags with the same defaults. Only the confirm action also
 * carries three required strings.
 */
package com.ellerix.card.ui.revo_before_over

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

/**
 * The private constructor means this class is never instantiated and only groups the factories.
 */
class RevoBeforeOverFragmentDirections private constructor() {
  companion object {
    /**
     * The flag defaults here repeat those of the data class, so leaving a flag out gives the same
     * value either way. The three strings have no default and pass through unchanged.
     */
    fun actionToNavigationRevoBeforeOverConfirm(
      excessAmount: String,
      specifiedAmount: String,
      billingScheduledDate: String,
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeOverConfirm(excessAmount, specifiedAmount,
        billingScheduledDate, isCloseShown, isBackShown, isNewsShown, isSupportShown,
        isNavShown)

    fun actionToNavigationRevoBeforeSelect(
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown, isNewsShown,
        isSupportShown, isNavShown)
  }

  private data class ActionToNavigationRevoBeforeOverConfirm(
    val excessAmount: String,
    val specifiedAmount: String,
    val billingScheduledDate: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_revo_before_over_confirm

    /**
     * This is a getter, so every read builds a new Bundle from the current field values. Each key
     * is the property name verbatim.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The strings are stored exactly as given, with no formatting or checks.
        result.putString("excessAmount", this.excessAmount)
        result.putString("specifiedAmount", this.specifiedAmount)
        result.putString("billingScheduledDate", this.billingScheduledDate)
        return result
      }
  }

  /**
   * This has the same flag set and defaults as the confirm action, without the strings.
   */
  private data class ActionToNavigationRevoBeforeSelect(
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_revo_before_select

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
      }
  }
}
