/*
 * Zero-argument callback that reloads the given usage details fragment when invoked.
 */
package com.ellerix.card.ui.usage_details

internal class OnCreateViewReloadAction17(private val fragment: UsageDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.reload()
    }
}
