/*
 * Drives the revolving-in-advance registration flow end to end under Robolectric, against a
 * CardApiServer started for each test from an edited copy of the JSON data file. loginToHome
 * prepares the data, starts the server and signs in. openFromMenu taps the menu card and builds
 * the SubActivity from the Intent it started. The SubActivity extensions then wait for
 * destinations, read texts and bindings, and fill in the select screen. Every test must call
 * loginToHome first, because it sets main and records the system properties that restoreStandIn
 * puts back after each test.
 */
package com.ellerix.card.ui.revo_before_select

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentRevoBeforeConfirmBinding
import com.ellerix.card.databinding.FragmentRevoBeforeOverConfirmBinding
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.ui.menus.MenusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kddi.android.lola.auIdLoginLOLa
import com.squareup.moshi.Moshi
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering revolving in advance: menu card → select → (over → over confirm | confirm) → complete. */
@RunWith(RobolectricTestRunner::class)
class RevoBeforeTest {
    private val urlProps = listOf(CardApiServer.API_URL, CardApiServer.DEBUG_API_URL, CardApiServer.SETTINGS_URL, CardApiServer.DATA_FILE)
    private val saved = HashMap<String, String?>()
    /**
     * Stays null until loginToHome starts a server, so the stop call in restoreStandIn is skipped
     * for a test that never got that far.
     */
    private var server: CardApiServer? = null
    private lateinit var main: MainActivity

    /** Each test gets a stand-in of its own (a registration changes it), with [change] made to the signed-in customer. */
    private fun loginToHome(change: MutableMap<String, Any?>.() -> Unit = {}) {
        // AppTest.server is read only for the effect of reading it, since the value is not used.
        AppTest.server
        // Recorded before any property changes, so restoreStandIn gets back the values from before
        // this test.
        urlProps.forEach { saved[it] = System.getProperty(it) }
        // An adapter for Any parses the JSON into plain maps and lists. One customer's entries can
        // then be edited and the whole tree written back without model classes.
        val adapter = Moshi.Builder().build().adapter(Any::class.java)
        @Suppress("UNCHECKED_CAST")
        val data = adapter.fromJson(File("stubs/data/card-api.json").readText()) as Map<String, List<MutableMap<String, Any?>>>
        // Picks the customer whose idToken equals the token the login library is set to use, so
        // change edits the account that actually signs in. first throws if no customer matches.
        data.getValue("customers").first { it["idToken"] == System.getProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY) }.change()
        // The edited data goes to a fresh temp file, so the stubs file on disk is never changed
        // and each test starts from it. deleteOnExit removes the copy when the JVM ends.
        val file = File.createTempFile("card-api", ".json").apply { deleteOnExit(); writeText(adapter.toJson(data)) }
        System.setProperty(CardApiServer.DATA_FILE, file.path)
        // Started only after DATA_FILE points at the temp file, so the server serves the edited
        // customer.
        server = CardApiServer.startForApp()
        main = AppTest.loginToHome()
    }

    @After
    fun restoreStandIn() {
        server?.stop()
        // A property that had no value before is cleared rather than set, because
        // System.setProperty does not take a null value.
        saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
    }

    /** Taps the menu's revolving-in-advance card and starts the SubActivity it asks for. */
    private fun openFromMenu(): SubActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menus
        // Comparing isShown to true also covers the card view not existing yet, which yields null.
        AppTest.waitUntil("the menu") { AppTest.currentFragment(main) is MenusFragment && main.findViewById<View>(R.id.card_revo_before)?.isShown == true }
        // Empties the activity shadow's queue of started intents, so the intent read after the tap
        // is the one the tap started.
        while (shadowOf(main).nextStartedActivity != null) Unit // only what the tap starts
        // The card takes one tap a second: tap until it starts something.
        var intent: Intent? = null
        // Each pass taps the card once and checks for a new intent, and waitUntil repeats the pass
        // until one appears.
        AppTest.waitUntil("the card to start the flow") {
            main.findViewById<View>(R.id.card_revo_before).performClick()
            intent = shadowOf(main).nextStartedActivity
            intent != null
        }
        // The Intent must name the select screen as its start destination. A missing extra reads
        // as 0 and fails the check.
        assertEquals(R.id.navigation_revo_before_select, intent!!.getIntExtra(SubActivity.START_DEST_ID, 0))
        // Robolectric only records started activities, so the SubActivity is built and set up from
        // the recorded Intent.
        return Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
    }

    /**
     * Counts as arrived only when the nav controller is at destination and the nav host's first
     * child fragment has a shown view, so the lookups that follow find laid-out views.
     */
    private fun SubActivity.waitFor(destination: Int) = AppTest.waitUntil("destination ${resources.getResourceName(destination)}") {
        navController.currentDestination?.id == destination &&
            navHostFragment.childFragmentManager.fragments.firstOrNull()?.view?.isShown == true
    }

    private fun SubActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the data binding attached to the current fragment's root view. The !! fails if that
     * view has no binding, and T must match the current layout's binding class.
     */
    private fun <T : ViewDataBinding> SubActivity.binding(): T =
        DataBindingUtil.getBinding(navHostFragment.childFragmentManager.fragments.first().requireView())!!

    /** On the select screen: picks the spinner row for [yen], agrees to the terms and asks for the check. */
    private fun SubActivity.chooseAmount(yen: Int) {
        waitFor(R.id.navigation_revo_before_select)
        AppTest.waitUntil("the amount and contract checks") { findViewById<View>(R.id.revo_before_select_base_view).isShown }
        // The row index is yen / 5000, so 45,000 selects row 9 and 5,000 selects row 1.
        findViewById<Spinner>(R.id.spinner).setSelection(yen / 5000)
        findViewById<View>(R.id.img_btn_agree).performClick()
        findViewById<View>(R.id.img_btn_check).performClick()
    }

    private fun SubActivity.waitForComplete() {
        waitFor(R.id.navigation_revo_before_complete)
        // The figures are read only after progress_bar has gone to GONE.
        AppTest.waitUntil("the completion figures") { findViewById<View>(R.id.progress_bar).visibility == View.GONE }
    }

    @Test
    fun registersFromTheMenuAndTheNextVisitOpensTheRegisteredPage() {
        loginToHome()
        val sub = openFromMenu()
        sub.waitFor(R.id.navigation_revo_before_select)
        // The terms page is checked through the last URL the WebView shadow recorded as loaded.
        assertEquals("https://www.card-service.example/rules/app_ararevo.html",
            shadowOf(sub.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        // No amount chosen: the check button does nothing even after agreeing.
        sub.findViewById<View>(R.id.img_btn_agree).performClick()
        sub.findViewById<View>(R.id.img_btn_check).performClick()
        // Gives work started by the tap time to run, then runs pending main-looper tasks, so any
        // navigation it caused would already show in the destination check.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_revo_before_select, sub.navController.currentDestination?.id)
        // Agree is tapped again here, before chooseAmount, which taps agree itself.
        sub.findViewById<View>(R.id.img_btn_agree).performClick()

        sub.chooseAmount(45_000)
        sub.waitFor(R.id.navigation_revo_before_confirm)
        assertEquals("45,000", sub.text(R.id.text_revo_before_confirmation_specified_amount))
        val confirm = sub.binding<FragmentRevoBeforeConfirmBinding>()
        // The register button starts disabled and is enabled only after the check button is
        // tapped.
        assertFalse(confirm.imgBtnRevoBeforeConfirmation.isEnabled)
        confirm.imgBtnRevoBeforeConfirmationCheck.performClick()
        AppTest.waitUntil("the register button") { confirm.imgBtnRevoBeforeConfirmation.isEnabled }
        confirm.imgBtnRevoBeforeConfirmation.performClick()

        sub.waitForComplete()
        // The month's 43,400 yen of one-off purchases joined the 45,000 already on revolving.
        assertEquals("88,400", sub.text(R.id.text_revo_before_ended_payment_amount))
        assertEquals("Payment amount from month 6", sub.text(R.id.text_revo_before_ended_payment_amount_month))
        assertEquals(1 + 2, sub.findViewById<ViewGroup>(R.id.layout_campaigns_content_list).childCount)
        sub.findViewById<View>(R.id.img_btn_home).performClick()
        // The home button ends the flow by setting a result whose BACK_NAV_ID names the home tab,
        // and then finishing.
        assertEquals(R.id.navigation_home, shadowOf(sub).resultIntent.getIntExtra(SubActivity.BACK_NAV_ID, 0))
        assertTrue(sub.isFinishing)

        // The stand-in now reports the contract: the flow closes and opens the registered page.
        val again = openFromMenu()
        AppTest.waitUntil("the flow to close") { again.isFinishing }
        assertEquals("https://login.card-service.example/auwallet/action/direct/login/RW216A3102",
            shadowOf(again).nextStartedActivity.let { it.dataString ?: it.getStringExtra("open_web_url") })
    }

    @Test
    fun anAmountBelowTheMonthsPurchasesGoesThroughTheOverLimitScreens() {
        loginToHome()
        val sub = openFromMenu()
        // 5,000 yen is below the month's purchases, so the flow goes to the over screen rather
        // than to confirm.
        sub.chooseAmount(5_000)
        sub.waitFor(R.id.navigation_revo_before_over)
        // 38,400 is the month's 43,400 yen of one-off purchases less the 5,000 chosen.
        assertEquals("38,400", sub.text(R.id.text_over_value))
        assertEquals("2024/6/27", sub.text(R.id.text_payment_date))
        sub.findViewById<View>(R.id.img_btn_to_confirmation).performClick()

        sub.waitFor(R.id.navigation_revo_before_over_confirm)
        assertEquals("5千円", sub.text(R.id.text_specified_amount))
        assertEquals("38,400円", sub.text(R.id.text_excess_value))
        val confirm = sub.binding<FragmentRevoBeforeOverConfirmBinding>()
        confirm.imgBtnRevoBeforeConfirmationCheck.performClick()
        AppTest.waitUntil("the register button") { confirm.imgBtnRevoBeforeConfirmation.isEnabled }
        confirm.imgBtnRevoBeforeConfirmation.performClick()

        sub.waitForComplete()
        // All 88,400 yen is now on revolving, paid back 5,000 yen a month.
        assertEquals("88,400", sub.text(R.id.text_revo_before_ended_payment_amount))
    }

    @Test
    fun anUnderAgeMemberGetsTheUnderAgeError() {
        // Sets underAge on the signed-in customer in the copied data before the server starts.
        loginToHome { this["underAge"] = "1" }
        val sub = openFromMenu()
        // With that flag set, opening the flow lands on the error destination instead of the
        // select screen.
        sub.waitFor(R.id.navigation_error)
        assertEquals(sub.getString(R.string.error_message_unusable_card_under_age), sub.text(R.id.text_error_message))
    }
}
