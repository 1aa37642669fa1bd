/*
 * Handles a month picked in the usage details spinner. It parses the label, stores the result on
 * the fragment, and fetches billing only when that month differs from the one already loaded. It
 * then scrolls the base view back to the top.
 */
package com.ellerix.card.ui.usage_details

import android.content.ContentValues
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.util.DateFormatUtils

import java.time.YearMonth
import java.time.format.DateTimeFormatter

class OnCreateViewItemSelectedListener(
    private val fragment: UsageDetailsFragment,
    private val amountBillingInfo: AmountBillingInfo
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = (parent as Spinner).selectedItem as String
        Log.d(ContentValues.TAG, "onItemSelected: $position, $item")
        // Labels must be a year, 年, a month without a leading zero, then 月; any other label makes
        // YearMonth.parse throw.
        val formatter = DateTimeFormatter.ofPattern("yyyy年M月")
        fragment.selectedYearMonth =
            DateFormatUtils.toStringForm(YearMonth.parse(item, formatter))
        // The check compares stored forms, so picking the month that is already loaded sends no
        // request.
        if (amountBillingInfo.billingYearMonth != fragment.selectedYearMonth) {
            fragment.viewModel.fetchAmountBilling(
                fragment.selectedYearMonth,
                fragment.newnessDetermining,
            )
        }
        fragment.binding.layoutUsageDetailsBaseView.scrollTo(0, 0)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
