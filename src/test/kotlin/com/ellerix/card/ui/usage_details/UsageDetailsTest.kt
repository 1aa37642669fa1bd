/*
 * Checks the usage details tab under Robolectric. Each test builds a UsageTab, which signs in the
 * given member, opens the tab and waits for its first month, and then reads views through it. The
 * private helpers forward to that tab object, so tab must be assigned, by openUsageTab or
 * directly, before view, text, activity or fragment are used. Taps that open sub-screens are
 * checked through the Intent recorded on MainActivity's shadow. Each check reads the start
 * destination and the parcelable args rather than launching the SubActivity.
 */
package com.ellerix.card.ui.usage_details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.ellerix.card.AppTest
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.usage_detail.PaymentStatement
import com.ellerix.card.ui.home.HomeFragment
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.login.LoginFragment
import com.ellerix.card.ui.payment_breakdown.PaymentBreakdownArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The usage tab, reached from the app's start, against the API stand-in (owner0001 unless told). */
@RunWith(RobolectricTestRunner::class)
class UsageDetailsTest {

    /**
     * Assigned afresh by each test. The lateinit property throws if a helper runs before that.
     */
    private lateinit var tab: UsageTab
    /**
     * These are getters, so they always follow the tab assigned last.
     */
    private val activity get() = tab.activity
    private val fragment get() = tab.fragment

    private fun openUsageTab(auId: String = "owner0001") {
        tab = UsageTab(auId)
    }

    private fun view(id: Int): View = tab.view(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun waitForMonth(label: String) = tab.waitForMonth(label)

    /**
     * Returns the first child of the list whose visible texts include store. first throws if no
     * row matches, which fails the test.
     */
    private fun rowOf(listId: Int, store: String): View {
        val list = view(listId) as ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it) }.first { store in AppTest.visibleTexts(it) }
    }

    /** MainActivity goes to the background and comes back, as when a SubActivity it started closes. */
    private fun pauseAndResume() {
        // Calls Activity's own performPause and then performResume through reflection, passing
        // false and a reason string to the resume, so MainActivity runs a pause and resume without
        // a new activity.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "test"))
        AppTest.waitUntil("the resume") { true }
    }

    private fun startedSubActivity() = tab.startedSubActivity()

    @Test
    fun theMonthsUsageShowsCardPaymentIssuedDateAndTheFiveGroups() {
        openUsageTab()
        assertTrue(view(R.id.layout_credit_card).isShown)
        assertEquals("**** **** **** 1234", text(R.id.text_card_number))
        assertEquals("VISA", text(R.id.text_card_name))
        // 36,000 + 4,800 + 2,600 normal, revolving 10,000 + commission, installments, less 2,000 paid in advance
        assertEquals("72,337", text(R.id.text_payment_amount))
        assertEquals("2024年6月27日", text(R.id.text_payment_date))
        assertEquals("As of 2024年6月15日", text(R.id.text_point_in_time))
        val groups = mapOf(
            R.id.layout_normal_detail_list to listOf("Green Grocer", "City Electronics", "Book Corner"),
            R.id.layout_revo_detail_list to listOf("Furniture Hall"),
            R.id.layout_before_revo_detail_list to listOf("Travel Desk"),
            R.id.layout_new_split_detail_list to listOf("Bike Shop"),
            R.id.layout_existing_split_detail_list to listOf("Phone Store"),
        )
        // Each group must show all of its stores. Because containsAll is used, extra rows in a
        // group do not fail the check.
        groups.forEach { (id, stores) -> assertTrue(AppTest.visibleTexts(view(id)).containsAll(stores)) }
        // A normal row names its user only for a family member.
        assertTrue("Hanako Card" in AppTest.visibleTexts(rowOf(R.id.layout_normal_detail_list, "Book Corner")))
        assertFalse("Taro Card" in AppTest.visibleTexts(rowOf(R.id.layout_normal_detail_list, "Green Grocer")))
    }

    @Test
    fun theOldCardChosenOnHomeShowsTheCardBeforeTheChangeAndItsMonths() {
        // The callback runs on the home screen before the usage tab is selected. Tapping the
        // old-card tab there makes the usage tab open for that card.
        tab = UsageTab { home ->
            val oldCardTab = home.findViewById<View>(R.id.layout_change_old_card_unselected)
            // Waits until the old-card tab is shown, so the tap lands on a visible view.
            AppTest.waitUntil("the card tabs") { oldCardTab.isShown }
            oldCardTab.performClick()
        }
        assertEquals("**** **** **** 9876", text(R.id.text_card_number))
        assertEquals("Mastercard", text(R.id.text_card_name))
        assertTrue("Old Card Grocery" in AppTest.visibleTexts(view(R.id.layout_normal_detail_list)))
        // Payments are changed only under the new program.
        assertFalse(view(R.id.layout_change_payment).isShown)
    }

    @Test
    fun previousAndNextMonthButtonsChangeTheMonth() {
        openUsageTab()
        // The previous-month button is labelled with the month it goes to.
        assertEquals("5月", text(R.id.text_last_month))
        view(R.id.text_last_month).performClick()
        waitForMonth("2024年5月")
        // The filter keeps only these two stores, so the assert checks that both are shown and in
        // this order.
        assertEquals(listOf("Green Grocer", "Cafe Main St"),
            AppTest.visibleTexts(view(R.id.layout_normal_detail_list)).filter { it == "Green Grocer" || it == "Cafe Main St" })
        assertEquals("6月", text(R.id.text_next_month))
        view(R.id.text_next_month).performClick()
        waitForMonth("2024年6月")
        assertTrue("Furniture Hall" in AppTest.visibleTexts(view(R.id.layout_revo_detail_list)))
    }

    @Test
    fun theMonthSpinnerFetchesThePickedMonth() {
        openUsageTab()
        val spinner = view(R.id.spinner) as Spinner
        // The row is found by its label rather than its position. first throws if that month is
        // not listed.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "2024年4月" })
        waitForMonth("2024年4月")
        assertTrue("Fuel Station" in AppTest.visibleTexts(view(R.id.layout_normal_detail_list)))
    }

    @Test
    fun monthBoundsFollowTheBillsState() {
        openUsageTab()
        // Unsettled June: a previous month, no next one; the list runs from the month after the
        // settled May back fourteen months.
        assertEquals("5月", text(R.id.text_last_month))
        assertEquals("Other month", text(R.id.text_next_month))
        val spinner = view(R.id.spinner) as Spinner
        // Row 0 is 2024年6月 and each later row is one month earlier, so row 15 is 2023年3月 and row 2
        // is 2024年4月.
        assertEquals(16, spinner.count)
        assertEquals("2024年6月", spinner.getItemAtPosition(0))
        assertEquals("2023年3月", spinner.getItemAtPosition(15))
        spinner.setSelection(2)
        waitForMonth("2024年4月")
        // Confirmed last time: no previous month, a next one.
        assertEquals("Other month", text(R.id.text_last_month))
        assertEquals("5月", text(R.id.text_next_month))
    }

    @Test
    fun aMonthWithoutBillShowsTheNoPaymentAndNoDetailTexts() {
        openUsageTab()
        val spinner = view(R.id.spinner) as Spinner
        // The row is looked up by label for the same reason as in the spinner test.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "2024年3月" })
        waitForMonth("2024年3月")
        // A month with no bill shows the no-payment text in place of the amount block, and the
        // no-detail text in place of the statement lists.
        assertTrue(view(R.id.text_no_payment).isShown)
        assertEquals("No usage for 2024年3月", text(R.id.text_no_payment))
        assertFalse(view(R.id.layout_payment_amount).isShown)
        assertTrue(view(R.id.text_detail_no_display_info_existence).isShown)
        assertFalse(view(R.id.layout_detail_info_existence).isShown)
    }

    @Test
    fun aMonthWithoutStatementsShowsTheNoDetailText() {
        // For temp0003, text_no_payment stays hidden, so only the statement lists are empty.
        openUsageTab("temp0003")
        assertFalse(view(R.id.text_no_payment).isShown)
        assertTrue(view(R.id.text_detail_no_display_info_existence).isShown)
        assertFalse(view(R.id.layout_detail_info_existence).isShown)
        // A temporary member sees no amounts.
        assertFalse(view(R.id.layout_payment_amount).isShown)
    }

    @Test
    fun anExpandedStatementOpensToRevolvingAndToInstallmentsWithItself() {
        openUsageTab()
        val row = rowOf(R.id.layout_normal_detail_list, "City Electronics")
        // This block is the accordion body, hidden until the row's accordion button is tapped.
        val detail = row.findViewById<View>(R.id.layout_usage_detail_normal_accordion_hide)
        assertFalse(detail.isShown)
        row.findViewById<View>(R.id.img_btn_accordion).performClick()
        assertTrue(detail.isShown)
        assertTrue(AppTest.visibleTexts(detail).containsAll(listOf("Online order", "Delivery included")))
        // Both sub-screens must receive billing month 202406 with a statement equal to this one,
        // so its fields must match the row's data on the server.
        val statement = PaymentStatement("20240510", "36000", "20240512", "B0102")

        row.findViewById<View>(R.id.img_btn_change_revo).performClick()
        // startedSubActivity takes the next recorded intent, so each tap is checked against its
        // own intent.
        var intent = startedSubActivity()
        assertEquals(R.id.navigation_revo_later_individual_select, intent.getIntExtra(SubActivity.START_DEST_ID, 0))
        assertEquals(RevoLaterIndividualSelectArgs("202406", statement),
            intent.getParcelableExtra<RevoLaterIndividualSelectArgs>(SubActivity.PARCELABLE_ARGS))

        row.findViewById<View>(R.id.img_btn_change_inst).performClick()
        intent = startedSubActivity()
        assertEquals(R.id.navigation_inst_later_select, intent.getIntExtra(SubActivity.START_DEST_ID, 0))
        assertEquals(InstLaterSelectArgs("202406", statement),
            intent.getParcelableExtra<InstLaterSelectArgs>(SubActivity.PARCELABLE_ARGS))

        Thread.sleep(1100)
        row.findViewById<View>(R.id.img_btn_accordion).performClick()
        assertFalse(detail.isShown)
    }

    @Test
    fun theTabsChangeButtonsAndCashingLinksOpenTheirScreens() {
        openUsageTab()
        // Each button maps to the start destination and args its Intent must carry. The tab-level
        // change buttons send default args, while the revolving-in-advance button sends none, so
        // the extra reads as null.
        val screens = listOf(
            R.id.img_btn_change_revo_later to (R.id.navigation_revo_later_individual_select to RevoLaterIndividualSelectArgs()),
            R.id.img_btn_change_inst to (R.id.navigation_inst_later_select to InstLaterSelectArgs()),
            R.id.img_btn_revo_before to (R.id.navigation_revo_before_select to null),
        )
        screens.forEach { (button, screen) ->
            assertTrue(view(button).isShown)
            view(button).performClick()
            val intent = startedSubActivity()
            assertEquals(screen.first, intent.getIntExtra(SubActivity.START_DEST_ID, 0))
            assertEquals(screen.second, intent.getParcelableExtra<android.os.Parcelable>(SubActivity.PARCELABLE_ARGS))
        }
        // Unsettled June: the unsettled cashing page.
        listOf(R.id.img_btn_caching to "RW216A7101", R.id.text_link_check_caching_detail to "RW213A4102").forEach { (link, page) ->
            view(link).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            // The !! fails the test if the intent has neither data nor the extra.
            assertTrue((intent.dataString ?: intent.getStringExtra("open_web_url")!!).endsWith(page))
        }
    }

    @Test
    fun theBreakdownButtonOpensTheBreakdownAndTheTabReloadsOnReturnOnce() {
        openUsageTab()
        view(R.id.layout_payment_breakdown).performClick()
        val intent = startedSubActivity()
        assertEquals(R.id.navigation_payment_breakdown, intent.getIntExtra(SubActivity.START_DEST_ID, 0))
        assertEquals(PaymentBreakdownArgs("1", "1", "202406", "202406"),
            intent.getParcelableExtra<PaymentBreakdownArgs>(SubActivity.PARCELABLE_ARGS))

        // Keeps the billing object from before the breakdown opened, so a reload can be detected
        // by identity.
        val before = fragment.viewModel.amountBillingInfo
        pauseAndResume()
        // The reload counts as done once amountBillingInfo is a new object and
        // usageDetailBillingInfo is present again.
        AppTest.waitUntil("the reload") { fragment.viewModel.amountBillingInfo !== before && fragment.viewModel.usageDetailBillingInfo != null }
        waitForMonth("2024年6月")

        val reloaded = fragment.viewModel.amountBillingInfo
        // A second resume must not fetch again, so amountBillingInfo stays the same instance.
        pauseAndResume()
        assertSame(reloaded, fragment.viewModel.amountBillingInfo)
        assertNotSame(before, reloaded)
    }

    @Test
    fun anExpiredSessionAsksToLogInAgainAndReturnsToAppTop() {
        openUsageTab()
        // The fetch started by the next month tap runs with this changed account id and must bring
        // up the session-expiry alert.
        AupayData.accountId = "A9999999"
        view(R.id.text_last_month).performClick()
        AppTest.waitUntil("the session-expiry alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Tapping the alert's positive button must lead back to the login fragment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTest.waitUntil("the app top") { AppTest.currentFragment(activity) is LoginFragment }
    }

    @Test
    fun aSubScreensResetToHomeResultShowsHome() {
        openUsageTab()
        view(R.id.layout_payment_breakdown).performClick()
        val intent = startedSubActivity()
        // Feeds MainActivity the result a SubActivity sends when its home button ends it, with
        // BACK_NAV_ID naming home.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(SubActivity.BACK_NAV_ID, R.id.navigation_home))
        AppTest.waitUntil("the home screen") { AppTest.currentFragment(activity) is HomeFragment }
    }
}
