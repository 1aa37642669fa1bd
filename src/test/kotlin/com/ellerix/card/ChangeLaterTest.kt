/*
 * Drives the change-later flows in SubActivity end to end. Each test logs in, opens a sub screen,
 * and walks its select, confirm and complete screens by clicking real views. It then checks both
 * the screens and what the server has stored. Every test gets a fresh CardApiServer built from a
 * temporary copy of the JSON data, so one test's changes never reach another; the After method
 * points the system properties back at AppTest's shared server. Helpers read rows out of list
 * containers, tick row checkboxes and post requests straight to the server with the session's
 * token. A default uncaught-exception handler collects throws from background threads so a test
 * can assert that none occurred.
 */
package com.ellerix.card

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.usage_detail.PaymentStatement
import com.ellerix.card.databinding.FragmentRevoLaterIndividualConfirmBinding
import com.ellerix.card.databinding.FragmentRevoLaterIndividualSelectBinding
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.inst_later_complete.InstLaterCompleteFragment
import com.ellerix.card.ui.inst_later_confirm.InstLaterConfirmFragment
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.loading.LoadingDialogFragment
import com.ellerix.card.ui.revo_later_all_complete.RevoLaterAllCompleteFragment
import com.ellerix.card.ui.revo_later_all_confirm.RevoLaterAllConfirmFragment
import com.ellerix.card.ui.revo_later_all_confirm.RevoLaterAllConfirmViewModel
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectFragment
import com.ellerix.card.ui.revo_later_individual_complete.RevoLaterIndividualCompleteFragment
import com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmFragment
import com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmFragmentDirections
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.squareup.moshi.Moshi
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Changing statements afterwards: to revolving (chosen statements or the whole month) and to installments. */
@RunWith(RobolectricTestRunner::class)
class ChangeLaterTest {
    /**
     * Set by login and stopped in the After method; it stays null in a test that never logs in.
     */
    private var server: CardApiServer? = null

    /** Each test gets its own stand-in (the changes stay there); [creditLimit] lowers the owner's limit. */
    private fun login(creditLimit: Long? = null): MainActivity {
        // Touching the shared server here makes its one-time start, with the token property,
        // happen before this test's URLs are set below.
        AppTest.server
        // replaceFirst changes only an exact match of that text, with its spacing: creditLimit =
        // 304_900 turns "creditLimit": 500000 into "creditLimit": 304900, and a mismatch leaves
        // the data unchanged.
        val data = File("stubs/data/card-api.json").readText()
            .let { if (creditLimit == null) it else it.replaceFirst("\"creditLimit\": 500000", "\"creditLimit\": $creditLimit") }
        // The server writes its changes to this temporary copy, leaving the file under stubs/data
        // as it was; deleteOnExit removes the copy when the JVM ends.
        val file = File.createTempFile("card-api", ".json").apply { deleteOnExit(); writeText(data) }
        val s = CardApiServer(file).start().also { server = it }
        // Both properties are set before loginToHome launches the app, so the launch sees this
        // test's server.
        System.setProperty(CardApiServer.API_URL, s.url)
        System.setProperty(CardApiServer.SETTINGS_URL, s.url + "app-settings/app-settings-android.json")
        return AppTest.loginToHome()
    }

    /** Throws on the app's other threads (the loading dialog's timer); on a device each ends the app. */
    private val otherThreadThrows = mutableListOf<Throwable>()

    /**
     * This replaces the JVM-wide default handler, so a throw on any thread without its own handler
     * is recorded instead of lost. Adds are synchronized because several threads may throw at
     * once.
     */
    @Before
    fun recordOtherThreadThrows() = Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(otherThreadThrows) { otherThreadThrows += e } }

    @After
    fun backToTheSharedStandIn() {
        // Later tests in the same JVM that use AppTest directly then reach the still-running
        // shared server.
        server?.stop()
        System.setProperty(CardApiServer.API_URL, AppTest.server.url)
        System.setProperty(CardApiServer.SETTINGS_URL, AppTest.server.url + "app-settings/app-settings-android.json")
    }

    /** Opens a sub screen as SubActivity.create does. */
    private fun open(main: MainActivity, destId: Int, args: Parcelable): SubActivity {
        // Robolectric records the intent that create starts instead of running it, so the intent
        // is taken from main's shadow and built into an activity with the same extras.
        SubActivity.create(main, destId, args)
        return Robolectric.buildActivity(SubActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The last fragment that has a view counts as current, so a dialog or screen just added on top
     * wins, and fragments whose views are destroyed are skipped.
     */
    private fun current(sub: SubActivity): Fragment? =
        sub.navHostFragment.childFragmentManager.fragments.lastOrNull { it.view != null }

    private inline fun <reified T : Fragment> waitFor(sub: SubActivity): T {
        // The type and the view are checked again on every poll because the current fragment can
        // change between calls.
        AppTest.waitUntil(T::class.java.simpleName) { current(sub) is T && current(sub)!!.view != null }
        return current(sub) as T
    }

    /**
     * Space children are dropped, so only the list's real rows remain to be counted and searched.
     */
    private fun View.rows(id: Int): List<View> = findViewById<ViewGroup>(id).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        .filter { it !is Space }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Throws NoSuchElementException if no row shows that store text.
     */
    private fun View.rowOf(listId: Int, store: String) = rows(listId).first { store in AppTest.visibleTexts(it) }

    /**
     * Takes the first direct CheckBox child of the row; it throws if the row is not a ViewGroup or
     * holds no CheckBox.
     */
    private fun View.checkBox() = (this as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        .first { it is CheckBox } as CheckBox

    /**
     * performClick toggles the box and runs its listener, as a tap would.
     */
    private fun View.tick() = checkBox().performClick()

    private fun revoBinding(view: View) = DataBindingUtil.getBinding<FragmentRevoLaterIndividualSelectBinding>(view)!!

    /** Waits for the chosen-statements screen's three statements and its available amount. */
    private fun revoStatementsOf(sub: SubActivity) = AppTest.waitUntil("the statements") {
        // Three rows alone do not mean the screen is ready: availableAmountInfo must also have
        // arrived before the picks are made.
        current(sub)?.view?.let { it.rows(R.id.layout_statement_list).size == 3 && revoBinding(it).viewModel?.availableAmountInfo?.value != null } == true
    }

    /** Asks the stand-in directly, in the logged-in session. */
    @Suppress("UNCHECKED_CAST")
    private fun standIn(path: String, vararg fields: Pair<String, String>): Map<String, Any?> {
        // A raw Map adapter keeps the response as nested maps and lists.
        val adapter = Moshi.Builder().build().adapter(Map::class.java)
        val conn = URL(server!!.url + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // The request carries the session's token and account id, so the server answers as it
        // would for the logged-in user.
        conn.setRequestProperty("authorizationtoken", AupayData.authorization)
        // account_id goes in first and the extra fields follow; with mapOf, a field with the same
        // key would replace it.
        conn.outputStream.use { it.write(adapter.toJson(mapOf("account_id" to AupayData.accountId, *fields)).toByteArray()) }
        // Reading inputStream throws on an error status, so a failed request fails the test
        // instead of returning a map.
        return adapter.fromJson(conn.inputStream.reader().readText()) as Map<String, Any?>
    }

    /** The stores of the stand-in's statements of the changeable month, by list. */
    @Suppress("UNCHECKED_CAST")
    private fun storedStatements(): Map<String, List<String>> =
        (standIn("usage/detail/get", "newness_determining" to "1")["detail_info"] as Map<String, List<Map<String, String>>>)
            .mapValues { (_, list) -> list.map { it.getValue("use_store") } }

    /** The month's installment billing the stand-in works out from each statement's count. */
    @Suppress("UNCHECKED_CAST")
    private fun installmentBilling() = (standIn("payment/detail/get", "billing_year_month" to "202406", "newness_determining" to "1")
        ["installment_payment_info"] as Map<String, String>).getValue("installment_billing_amount")

    /**
     * Waits until ErrorFragment is current before reading, so callers get the message of the error
     * screen the flow ended on.
     */
    private fun errorMessage(sub: SubActivity): String = waitFor<ErrorFragment>(sub).requireView().text(R.id.text_error_message)

    @Test
    fun chosenStatementsBecomeRevolvingAndTheCompleteScreenOffersItsNextSteps() {
        val main = login()
        val sub = open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs())
        revoStatementsOf(sub)
        val select = current(sub)!!.requireView()
        // Each tick toggles one row; the two picks total 7,400, below the available amount, so no
        // over-limit alert shows.
        listOf("Green Grocer", "Book Corner").forEach { select.rowOf(R.id.layout_statement_list, it).tick() }
        // The count updates asynchronously after the clicks, so it is awaited before the amount is
        // read.
        AppTest.waitUntil("the total") { select.text(R.id.text_select_count_num) == "2" }
        assertEquals("7,400", select.text(R.id.text_select_amount_num))
        assertFalse(select.findViewById<View>(R.id.layout_value_over_alert).isShown)

        revoBinding(select).imgBtnToConfirmation.performClick()
        val confirm = DataBindingUtil.getBinding<FragmentRevoLaterIndividualConfirmBinding>(
            waitFor<RevoLaterIndividualConfirmFragment>(sub).requireView())!!
        assertEquals("7,400", confirm.textTotalValue.text.toString())
        // The loading dialog this screen opens stays up past its first tick (a second) without a throw on its timer's thread.
        sub.navHostFragment.navController.navigate(RevoLaterIndividualConfirmFragmentDirections.actionToNavigationLoading())
        // A laid-out indicator means the dialog and its timer are running before the real-time
        // sleep below starts.
        AppTest.waitUntil("the loading dialog") {
            (current(sub) as? LoadingDialogFragment)?.dialog?.findViewById<View>(R.id.img_indicator)?.isLaidOut == true
        }
        // Sleeping longer than a second lets the timer's thread fire its first tick in wall-clock
        // time, so any throw it makes is recorded before the check.
        Thread.sleep(1_300)
        assertEquals(emptyList<Throwable>(), otherThreadThrows)
        // Popping the dialog returns to the confirm screen, so the agree button below is the live
        // one.
        sub.navHostFragment.navController.popBackStack()

        confirm.imgBtnAgree.performClick()
        val complete = waitFor<RevoLaterIndividualCompleteFragment>(sub).requireView()

        // The server's own record is checked, not just the screen: the two picks move to the
        // revolving list and the third statement stays in payment_info.
        val stored = storedStatements()
        assertTrue(stored.getValue("revolving_payment_info").containsAll(listOf("Green Grocer", "Book Corner")))
        assertEquals(listOf("City Electronics"), stored.getValue("payment_info"))

        // The test expects the check button to finish SubActivity with RESULT_OK and a BACK_NAV_ID
        // pointing at the usage details.
        complete.findViewById<View>(R.id.img_btn_check).performClick()
        assertTrue(sub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sub).resultCode)
        assertEquals(R.id.navigation_usage_details, shadowOf(sub).resultIntent.getIntExtra(SubActivity.BACK_NAV_ID, 0))
    }

    @Test
    fun theWholeMonthBecomesRevolvingAfterItsAmountIsConfirmed() {
        val main = login()
        val sub = open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs())
        revoStatementsOf(sub)
        // This button leaves the chosen-statements screen for the whole-month select screen.
        revoBinding(current(sub)!!.requireView()).imgBtnToRevoLaterSelectAll.performClick()
        waitFor<RevoLaterAllSelectFragment>(sub)
        AppTest.waitUntil("the month's statements") { current(sub)?.view?.rows(R.id.layout_content_list)?.size == 3 }
        val select = current(sub)!!.requireView()
        // The revolving limit 200,000 less the month's revolving balance 75,000.
        assertEquals("125,000", select.text(R.id.revo_later_select_all_change_amount))

        select.findViewById<View>(R.id.img_btn_confirm).performClick()
        val confirm = waitFor<RevoLaterAllConfirmFragment>(sub).requireView()
        // startsWith allows for any text that follows the amount in the same view.
        assertTrue(confirm.text(R.id.text_value).startsWith("43,400"))
        confirm.findViewById<View>(R.id.img_btn_agree).performClick()
        val complete = waitFor<RevoLaterAllCompleteFragment>(sub).requireView()

        // After the change payment_info is empty and all three statements are in the revolving
        // list.
        val stored = storedStatements()
        assertEquals(emptyList<String>(), stored.getValue("payment_info"))
        assertTrue(stored.getValue("revolving_payment_info").containsAll(listOf("Green Grocer", "City Electronics", "Book Corner")))

        // The home button sends navigation_home as BACK_NAV_ID instead of the usage details.
        complete.findViewById<View>(R.id.img_btn_home).performClick()
        assertEquals(R.id.navigation_home, shadowOf(sub).resultIntent.getIntExtra(SubActivity.BACK_NAV_ID, 0))
    }

    @Test
    fun aWholeMonthConfirmedMoreThanFiveMinutesAfterTheInquiryTimesOut() {
        val main = login()
        val sub = open(main, R.id.navigation_revo_later_all_select, RevoLaterAllSelectArgs())
        AppTest.waitUntil("the month's statements") { current(sub)?.view?.rows(R.id.layout_content_list)?.size == 3 }
        current(sub)!!.requireView().findViewById<View>(R.id.img_btn_confirm).performClick()
        val confirm = waitFor<RevoLaterAllConfirmFragment>(sub)
        // ViewModelProvider(confirm) reads the fragment's own ViewModelStore, so it returns the
        // instance the screen already uses.
        val viewModel = ViewModelProvider(confirm)[RevoLaterAllConfirmViewModel::class.java]
        // Backdating the receive time by 301 seconds puts it one second past five minutes, so
        // agreeing takes the timeout path.
        viewModel.responseReceivedTime = LocalDateTime.now().minusSeconds(301)

        confirm.requireView().findViewById<View>(R.id.img_btn_agree).performClick()
        assertEquals(main.getString(R.string.error_message_time_out), errorMessage(sub))
        // All three statements are still in payment_info, so the timed-out request changed nothing
        // on the server.
        assertEquals(3, storedStatements().getValue("payment_info").size)
    }

    @Test
    fun chosenStatementsBecomeInstallmentsWithTheirCount() {
        val main = login()
        val sub = open(main, R.id.navigation_inst_later_select, InstLaterSelectArgs())
        AppTest.waitUntil("the statements") { current(sub)?.view?.rows(R.id.layout_content_list)?.size == 3 }
        val select = current(sub)!!.requireView()
        // inst_later_division position 4 is DivisionTimes.Inst10.
        select.rowOf(R.id.layout_content_list, "City Electronics").findViewById<Spinner>(R.id.spinner).setSelection(4)
        // Choosing a count on one row makes that row the single pick, for 36,000.
        AppTest.waitUntil("the pick") { select.text(R.id.text_select_count_num) == "1" }
        assertEquals("36,000", select.text(R.id.text_select_amount_num))

        select.findViewById<View>(R.id.img_btn_to_check).performClick()
        val confirm = waitFor<InstLaterConfirmFragment>(sub).requireView()
        assertEquals("36,000", confirm.text(R.id.text_total_value))
        confirm.findViewById<View>(R.id.img_btn_agree).performClick()
        val complete = waitFor<InstLaterCompleteFragment>(sub).requireView()

        assertTrue(storedStatements().getValue("installment_payment_new_info").contains("City Electronics"))
        // 20,000 of earlier installments plus a tenth of 36,000.
        assertEquals("23600", installmentBilling())

        // The change link on the complete screen leads back to a new installment select screen.
        complete.findViewById<View>(R.id.change_inst_later_img).performClick()
        waitFor<com.ellerix.card.ui.inst_later_select.InstLaterSelectFragment>(sub)
    }

    @Test
    fun aStatementOpenedFromTheUsageDetailsComesFirstAndRevolvingPicksIt() {
        val main = login()
        // These four values name one of the month's statements, the one shown as the first row
        // below.
        val bookCorner = PaymentStatement("20240514", "2600", "20240515", "B0103")
        val revo = open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs("202406", bookCorner))
        revoStatementsOf(revo)
        // The statement passed in is listed first and gets ticked on its own, which is awaited
        // rather than read at once.
        val first = current(revo)!!.requireView().rows(R.id.layout_statement_list).first()
        assertTrue("Book Corner" in AppTest.visibleTexts(first))
        AppTest.waitUntil("the pick") { first.checkBox().isChecked }

        // The same statement passed to the installment screen is also listed first; no pick is
        // asserted there.
        val inst = open(main, R.id.navigation_inst_later_select, InstLaterSelectArgs("202406", bookCorner))
        AppTest.waitUntil("the statements") { current(inst)?.view?.rows(R.id.layout_content_list)?.size == 3 }
        assertEquals("Book Corner", current(inst)!!.requireView().rows(R.id.layout_content_list).first().text(R.id.text_store))
    }

    @Test
    fun picksOverTheAvailableAmountWarnAndCannotBeConfirmed() {
        // The owner's open balance is 274,900: a limit of 304,900 leaves 30,000 available.
        val main = login(creditLimit = 304_900)
        val revo = open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs())
        revoStatementsOf(revo)
        val revoSelect = current(revo)!!.requireView()
        // That one statement alone exceeds the 30,000 available, so the alert shows and the
        // confirm button is not clickable.
        revoSelect.rowOf(R.id.layout_statement_list, "City Electronics").tick()
        AppTest.waitUntil("the warning") { revoSelect.findViewById<View>(R.id.layout_value_over_alert).isShown }
        assertFalse(revoBinding(revoSelect).imgBtnToConfirmation.isClickable)

        val inst = open(main, R.id.navigation_inst_later_select, InstLaterSelectArgs())
        AppTest.waitUntil("the statements") { current(inst)?.view?.rows(R.id.layout_content_list)?.size == 3 }
        val instSelect = current(inst)!!.requireView()
        // Position 1 picks a count for the same statement, which likewise exceeds the available
        // amount.
        instSelect.rowOf(R.id.layout_content_list, "City Electronics").findViewById<Spinner>(R.id.spinner).setSelection(1)
        AppTest.waitUntil("the warning") { instSelect.findViewById<View>(R.id.layout_value_over_alert).isShown }
        assertFalse(instSelect.findViewById<View>(R.id.img_btn_to_check).isClickable)
        // Neither screen reached a confirmation, so the server still holds all three statements as
        // they were.
        assertEquals(3, storedStatements().getValue("payment_info").size)
    }

    @Test
    fun monthsAndCustomersTheChangesDoNotCoverGetTheirErrors() {
        val main = login()
        // A month other than the changeable one makes each select screen end on its not-target
        // error.
        val otherMonth = "202405"
        assertEquals(main.getString(R.string.error_message_non_target_for_revo_later),
            errorMessage(open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs(otherMonth))))
        assertEquals(main.getString(R.string.error_message_non_target_for_revo_later),
            errorMessage(open(main, R.id.navigation_revo_later_all_select, RevoLaterAllSelectArgs(otherMonth))))
        assertEquals(main.getString(R.string.error_message_non_target_for_inst_later),
            errorMessage(open(main, R.id.navigation_inst_later_select, InstLaterSelectArgs(otherMonth))))

        // AupayData is process-wide, so the finally block restores the customer; otherwise later
        // tests would see the changed personFamily.
        val customer = AupayData.customerData
        try {
            // With personFamily set to "2", the installment screen ends on the not-available
            // error.
            AupayData.setCustomerData(customer.copy(customerInfo = customer.customerInfo.copy(personFamily = "2")))
            assertEquals(main.getString(R.string.error_message_not_available),
                errorMessage(open(main, R.id.navigation_inst_later_select, InstLaterSelectArgs())))
        } finally {
            AupayData.setCustomerData(customer)
        }
    }

    @Test
    fun aStatementChangedMeanwhileEndsOnTheErrorScreen() {
        val main = login()
        val sub = open(main, R.id.navigation_revo_later_individual_select, RevoLaterIndividualSelectArgs())
        revoStatementsOf(sub)
        val select = current(sub)!!.requireView()
        select.rowOf(R.id.layout_statement_list, "Green Grocer").tick()
        AppTest.waitUntil("the pick") { select.text(R.id.text_select_count_num) == "1" }
        revoBinding(select).imgBtnToConfirmation.performClick()
        val confirm = DataBindingUtil.getBinding<FragmentRevoLaterIndividualConfirmBinding>(
            waitFor<RevoLaterIndividualConfirmFragment>(sub).requireView())!!

        // Meanwhile the statement is changed elsewhere, so it is no longer changeable.
        standIn("payment/detail/update", "change_determining" to "2", "division_times" to "3", "use_date" to "20240503",
            "use_amount" to "4800", "run_day" to "20240505", "batch_number" to "B0101")

        // Agreeing now sends a statement the server no longer accepts as changeable, so the flow
        // moves to the error destination.
        confirm.imgBtnAgree.performClick()
        waitFor<ErrorFragment>(sub)
        // The controller's destination is checked too, showing that the error is the navigation
        // destination and not only a fragment on top.
        assertEquals(R.id.navigation_error, sub.navController.currentDestination?.id)
        // The rejected statement did not become revolving on the server.
        assertFalse(storedStatements().getValue("revolving_payment_info").contains("Green Grocer"))
    }
}
