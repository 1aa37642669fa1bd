/*
 * Returns a fragment's arguments Bundle each time it is invoked, and throws IllegalStateException
 * when the fragment has no arguments.
 */
package com.ellerix.card.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class HomeFragmentNavArgs constructor(
    fragment: Fragment): Function0<Bundle> {
  private val fragment: Fragment

  init {
    this.fragment = fragment
  }

  public override operator fun invoke(): Bundle {
    val arguments = fragment.getArguments()
    if (arguments == null) {
      throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
    return arguments
  }
}
