/*
 * Observer function that takes one DetailInfo and rebuilds five sections of UsageDetailsFragment
 * through fragment.binding and the fragment's row builders. Because it reads fragment.binding, it
 * must only be invoked while the fragment's view exists. Each call fully replaces every section,
 * so receiving the same DetailInfo twice leaves the screen unchanged. The sections are handled in
 * a fixed order: normal, revolving, prior revolving, new installment, existing installment. No
 * section depends on another, so the order matters only for readability.
 */
package com.ellerix.card.ui.usage_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellerix.card.data.usage_detail.DetailInfo
import com.ellerix.card.data.usage_detail.PaymentInfo

/**
 * Renders five payment sections from one DetailInfo. Every section follows one rule: clear old
 * rows, hide the title and list when the list is empty, otherwise show both and add one row per
 * entry. inflater and container pass straight to the row builders.
 */
internal class DetailInfoObserver(
    private val fragment: UsageDetailsFragment,
    private val inflater: LayoutInflater,
    private val container: ViewGroup?
) : Function1<DetailInfo, Unit> {

    /**
     * Example: a DetailInfo with two revolving entries and all other lists empty hides four titles
     * and lists. It shows the revolving title and list with two rows built by createRevoContent.
     */
    override fun invoke(detailInfo: DetailInfo) {
        // Every list is declared non-null, so only emptiness is checked.
        val normalInfo: List<PaymentInfo> = detailInfo.paymentInfo
        // Rows are removed before the empty check, so a repeated call never leaves rows from the
        // previous DetailInfo, even when the new list is empty.
        fragment.binding.layoutNormalDetailList.removeAllViews()
        if (normalInfo.isEmpty()) {
            // The title is hidden along with the list, so an empty section leaves no heading.
            fragment.binding.normalDetailListTitle.visibility = View.GONE
            fragment.binding.layoutNormalDetailList.visibility = View.GONE
        } else {
            // Reset to VISIBLE on every call, because an earlier empty DetailInfo may have set
            // GONE.
            fragment.binding.normalDetailListTitle.visibility = View.VISIBLE
            fragment.binding.layoutNormalDetailList.visibility = View.VISIBLE
            // Rows are added in list order, one view per PaymentInfo.
            normalInfo.forEach {
                // The builder returns the finished row view. inflater and container come from the
                // constructor unchanged.
                fragment.binding.layoutNormalDetailList.addView(
                    fragment.createNormalContent(it, inflater, container)
                )
            }
        }

        // Revolving section, same rule as above.
        val revoInfo: List<PaymentInfo> = detailInfo.revolvingPaymentInfo
        fragment.binding.layoutRevoDetailList.removeAllViews()
        if (revoInfo.isEmpty()) {
            fragment.binding.revoDetailListTitle.visibility = View.GONE
            fragment.binding.layoutRevoDetailList.visibility = View.GONE
        } else {
            fragment.binding.revoDetailListTitle.visibility = View.VISIBLE
            fragment.binding.layoutRevoDetailList.visibility = View.VISIBLE
            revoInfo.forEach {
                fragment.binding.layoutRevoDetailList.addView(
                    fragment.createRevoContent(it, inflater, container)
                )
            }
        }

        // Prior revolving section, same rule.
        val beforeRevoInfo: List<PaymentInfo> = detailInfo.priorRevolvingPaymentInfo
        fragment.binding.layoutBeforeRevoDetailList.removeAllViews()
        if (beforeRevoInfo.isEmpty()) {
            fragment.binding.beforeRevoDetailListTitle.visibility = View.GONE
            fragment.binding.layoutBeforeRevoDetailList.visibility = View.GONE
        } else {
            fragment.binding.beforeRevoDetailListTitle.visibility = View.VISIBLE
            fragment.binding.layoutBeforeRevoDetailList.visibility = View.VISIBLE
            beforeRevoInfo.forEach {
                fragment.binding.layoutBeforeRevoDetailList.addView(
                    fragment.createBeforeRevoContent(it, inflater, container)
                )
            }
        }

        // New installment section, same rule.
        val newSplitInfo: List<PaymentInfo> = detailInfo.installmentPaymentNewInfo
        fragment.binding.layoutNewSplitDetailList.removeAllViews()
        if (newSplitInfo.isEmpty()) {
            fragment.binding.newSplitDetailListTitle.visibility = View.GONE
            fragment.binding.layoutNewSplitDetailList.visibility = View.GONE
        } else {
            fragment.binding.newSplitDetailListTitle.visibility = View.VISIBLE
            fragment.binding.layoutNewSplitDetailList.visibility = View.VISIBLE
            newSplitInfo.forEach {
                fragment.binding.layoutNewSplitDetailList.addView(
                    fragment.createNewSplitContent(it, inflater, container)
                )
            }
        }

        // Existing installment section, same rule.
        val existingSplitInfo: List<PaymentInfo> = detailInfo.installmentPaymentInfo
        fragment.binding.layoutExistingSplitDetailList.removeAllViews()
        if (existingSplitInfo.isEmpty()) {
            fragment.binding.existingSplitDetailListTitle.visibility = View.GONE
            fragment.binding.layoutExistingSplitDetailList.visibility = View.GONE
        } else {
            fragment.binding.existingSplitDetailListTitle.visibility = View.VISIBLE
            fragment.binding.layoutExistingSplitDetailList.visibility = View.VISIBLE
            existingSplitInfo.forEach {
                fragment.binding.layoutExistingSplitDetailList.addView(
                    fragment.createExistingSplitContent(it, inflater, container)
                )
            }
        }
    }
}
