/*
 * Tests the payment breakdown screen, which runs in a SubActivity opened from the usage tab's
 * breakdown button. openBreakdown polls until the fragment's base view is shown and its view model
 * holds the detail info, so the amounts are filled before any assertion. Amounts are read as the
 * last visible text of each row, and each accordion is checked by closing and reopening it.
 * Changing month happens on the UsageTab, after which the breakdown is opened again in a new
 * SubActivity.
 */
package com.ellerix.card.ui.payment_breakdown

import android.view.View
import androidx.databinding.DataBindingUtil
import com.ellerix.card.AppTest
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding
import com.ellerix.card.databinding.FragmentPaymentBreakdownBinding
import com.ellerix.card.ui.change_payment.ChangePaymentFragment
import com.ellerix.card.ui.usage_details.UsageTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment breakdown, opened from the usage tab's breakdown button, in a SubActivity. */
@RunWith(RobolectricTestRunner::class)
class PaymentBreakdownTest {

    /**
     * The nav host's first child fragment is the screen on show; null before navigation has placed
     * one.
     */
    private fun fragment(sub: SubActivity) = sub.navHostFragment.childFragmentManager.fragments.firstOrNull()

    /** Opens the breakdown of the month the tab shows and waits for payment/detail/get. */
    private fun openBreakdown(tab: UsageTab): Pair<SubActivity, FragmentPaymentBreakdownBinding> {
        val sub = tab.openSubActivity(R.id.layout_payment_breakdown)
        // lateinit, since it is assigned inside the wait and only read after the wait has
        // succeeded.
        lateinit var binding: FragmentPaymentBreakdownBinding
        AppTest.waitUntil("the breakdown") {
            // Returning false keeps polling while another fragment is up or the view is not yet
            // created.
            val view = (fragment(sub) as? PaymentBreakdownFragment)?.view ?: return@waitUntil false
            binding = DataBindingUtil.getBinding(view)!!
            binding.layoutPaymentBreakdownBaseView.isShown && binding.viewModel?.detailInfo?.value != null
        }
        return sub to binding
    }

    /** An amount as shown, without the yen sign. */
    private fun amountOf(row: View) = AppTest.visibleTexts(row).last().removeSuffix("円")

    /** The section under [head] is open; a tap closes it and another opens it again. */
    private fun assertToggles(head: FragmentPaymentBreakdownAccordionHeadBinding, detail: View) {
        // The section must start open; the two clicks then prove it closes and opens again.
        assertTrue(detail.isShown)
        head.imgBtnAccordion.performClick()
        AppTest.waitUntil("the section to close") { !detail.isShown }
        head.imgBtnAccordion.performClick()
        AppTest.waitUntil("the section to open") { detail.isShown }
    }

    @Test
    fun theBreakdownShowsPaymentDetailInItsFourSectionsThatOpenAndClose() {
        val tab = UsageTab()
        // A var, so b can be replaced by the breakdown opened after the month change.
        var (_, b) = openBreakdown(tab)
        assertEquals("2024年6月", b.textPaymentYearMonth.text.toString())
        assertEquals("72,337", amountOf(b.textPaymentTotal))
        assertEquals("2,000", amountOf(b.textAdvancePaymentAmount))
        assertEquals("43,400", amountOf(b.textBilledAmount))
        assertEquals("75,000", amountOf(b.layoutRevoBalance.root))
        assertEquals("10,000", amountOf(b.layoutRevoPrincipal.root))
        assertEquals("937", amountOf(b.layoutRevoCommission.root))
        assertEquals("150,000", amountOf(b.layoutInstallmentBalance.root))
        assertEquals("20,000", amountOf(b.layoutInstallmentBilledAmount.root))
        assertToggles(b.layoutAccordionNormal, b.layoutAccordionNormalDetail)
        assertToggles(b.layoutAccordionRevo, b.layoutAccordionRevoDetail)
        assertToggles(b.layoutAccordionInstallment, b.layoutAccordionInstallmentDetail)
        // June has no bonus; May has one and no revolving or installments.
        assertFalse(b.layoutAccordionBonus.root.isShown)

        // The last-month control is on the usage tab, not the breakdown. The tab is waited on
        // first, then a new breakdown is opened for that month.
        tab.view(R.id.text_last_month).performClick()
        tab.waitForMonth("2024年5月")
        b = openBreakdown(tab).second
        assertEquals("5,000", amountOf(b.layoutBonusBalance.root))
        assertEquals("2024年5月", b.textBonusScheduledBillingMonth.text.toString())
        assertFalse(b.layoutAccordionRevo.root.isShown)
        assertFalse(b.layoutAccordionInstallment.root.isShown)
        assertToggles(b.layoutAccordionBonus, b.layoutAccordionBonusDetail)
    }

    @Test
    fun theLinksOpenTheirPagesForTheMonthsState() {
        val (sub, b) = openBreakdown(UsageTab())
        fun opened(view: View): String {
            assertTrue(view.isShown)
            view.performClick()
            AppTest.waitUntil("the page") { shadowOf(sub).peekNextStartedActivity() != null }
            val intent = shadowOf(sub).nextStartedActivity
            // Some links carry their address as intent data and others in an "open_web_url" extra;
            // `!!` fails if neither is present.
            return intent.dataString ?: intent.getStringExtra("open_web_url")!!
        }
        // June is unsettled: the unsettled schedule and caching pages.
        assertTrue(opened(b.textLinkCheckPaymentSchedule).endsWith("RW213A5102"))
        assertTrue(opened(b.textLinkCheckCachingDetail).endsWith("RW213A4102"))
        assertTrue(opened(b.cardCashingButton).endsWith("RW216A7101"))
    }

    @Test
    fun changePaymentOpensTheHubInTheSameSubActivity() {
        val (sub, b) = openBreakdown(UsageTab())
        assertTrue(b.imgBtnNormalChangePayment.isShown)
        b.imgBtnNormalChangePayment.performClick()
        // The hub replaces the breakdown inside the same SubActivity instead of starting another
        // activity.
        AppTest.waitUntil("the payment-change hub") { fragment(sub) is ChangePaymentFragment }
        assertEquals(R.id.navigation_change_payment, sub.navController.currentDestination?.id)
        // Popping the back stack returns to the breakdown, which shows it was kept underneath.
        sub.navController.popBackStack()
        AppTest.waitUntil("the breakdown again") { fragment(sub) is PaymentBreakdownFragment }
    }
}
