/*
 * Builds the navigation actions that lead away from this selection screen. Each private data class
 * pairs a fixed action id with a payload and boolean display flags. It writes them into a Bundle
 * under string keys when the navigation component reads its arguments. Callers can only get these
 * actions through the companion factories, which return the general NavDirections type. The
 * factory defaults are the same as the class defaults, so leaving out a flag gives the same Bundle
 * either way.
 */
package com.ellerix.card.ui.inst_later_select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.data.usage_detail.InstPaymentDetailInfo
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The constructor is private, so this class is never created; it only serves as the holder of the
 * companion factories.
 */
class InstLaterSelectFragmentDirections private constructor() {
  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
  ) : NavDirections {
    /**
     * The id must match an action declared in the navigation graph, or navigating with this
     * direction fails at runtime.
     */
    public override val actionId: Int = R.id.action_to_navigation_error

    /**
     * Each read builds a new Bundle, and the key strings must match the argument names the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // ErrorArgs is fixed, so this check picks the same branch on every call, and Parcelable
        // wins if both interfaces apply. If neither applies, the exception comes when arguments is
        // read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Because this is a data class with an array field, equals and hashCode compare the array by
   * reference, so two actions with equal contents are not equal.
   */
  private data class ActionToNavigationInstLater(
    public val instDetailInfoList: Array<InstPaymentDetailInfo>,
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_inst_later

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The array goes in under a single key, with no per-item keys; the destination must read
        // it back as a Parcelable array.
        result.putParcelableArray("instDetailInfoList", this.instDetailInfoList)
        return result
      }
  }

  /**
   * This action carries only display flags and no payload.
   */
  private data class ActionToNavigationRevoBeforeSelect(
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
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

  public companion object {
    public fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown,
        isSupportShown, isNavShown)

    /**
     * For this destination the back button is shown and the close button is hidden unless the
     * caller overrides them.
     */
    public fun actionToNavigationInstLater(
      instDetailInfoList: Array<InstPaymentDetailInfo>,
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationInstLater(instDetailInfoList, isCloseShown, isBackShown,
        isNewsShown, isSupportShown, isNavShown)

    public fun actionToNavigationRevoBeforeSelect(
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown, isNewsShown,
        isSupportShown, isNavShown)
  }
}
