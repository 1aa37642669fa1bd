/*
 * Tests the menu tab's rows by the intents they start. MenuTest logs in the user chosen by ID
 * token, switches the bottom navigation to the menu tab and returns the activity with the tab's
 * binding. The tests click rows and read what MainActivity started: a web address for page rows,
 * or SubActivity with a start destination for screen rows. Other ids in the stub data give
 * temporary and family users, whose rows are greyed out or hidden. MenuTest also opens sub-screens
 * for tests in other packages: it runs the recorded SubActivity intent itself and finds the
 * fragment its navigation shows.
 */
package com.ellerix.card.ui.menus

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentMenusBinding
import com.ellerix.card.stub.CardApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Test support for the menu tab and the sub-screens it opens (used by this area's tests). */
internal object MenuTest {
    /** Logs [auId] in (the data file's owner by default) and opens the menu tab. */
    fun openMenus(auId: String? = null): Pair<MainActivity, FragmentMenusBinding> {
        AppTest.server
        // loginToHome's login reads the ID token from this system property, which selects the user
        // the stub data answers for.
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken(auId))
        try {
            val activity = AppTest.loginToHome()
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menus
            AppTest.waitUntil("the menu tab") { AppTest.currentFragment(activity) is MenusFragment }
            // FragmentMenusBinding.bind builds the binding from the fragment's existing view.
            return activity to FragmentMenusBinding.bind(AppTest.currentFragment(activity)!!.requireView())
        } finally {
            // Reset to the default token in finally, so later logins in the same run go back to
            // the default user even when this login fails.
            System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
        }
    }

    /** Taps [row] of the menu and starts the SubActivity it asks for, as MainActivity's launcher would. */
    fun openSubScreen(activity: MainActivity, row: View): SubActivity {
        // Clearing first makes nextStartedActivity return this tap's intent, not one recorded
        // earlier.
        shadowOf(activity).clearNextStartedActivities()
        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Robolectric only records the intent, so the SubActivity is built from it here. setup()
        // takes it through create, start and resume.
        return Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
    }

    /** The screen SubActivity's navigation shows now. */
    fun currentFragment(sub: SubActivity): Fragment? =
        sub.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.firstOrNull()
}

@RunWith(RobolectricTestRunner::class)
class MenusTabTest {
    private fun openMenus(auId: String? = null) = MenuTest.openMenus(auId)

    /**
     * Returns null when the click starts nothing; the tests use this to show that disabled rows do
     * nothing.
     */
    private fun started(activity: MainActivity, view: View): Intent? {
        shadowOf(activity).clearNextStartedActivities()
        view.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The service cards of both rows in order, first row then second. Later indexes depend on this
     * order, for example cards[0] is the first row's first child.
     */
    private fun services(b: FragmentMenusBinding) =
        (0 until b.layoutRowServices1.childCount).map { b.layoutRowServices1.getChildAt(it) } +
            (0 until b.layoutRowServices2.childCount).map { b.layoutRowServices2.getChildAt(it) }

    @Test
    fun eachPageRowOpensItsPage() {
        val (activity, b) = openMenus()
        val cards = services(b)
        val links = listOf(
            b.layoutContact to "https://www.card-issuer.example/support/",
            b.layoutFaq to "https://www.card-issuer.example/support/contact/",
            b.layoutSecurity to "https://www.card-issuer.example/support/security/",
            b.layoutHowToUse to "https://www.card-issuer.example/r/app004/",
            b.layoutCustomerInfo to "https://login.card-issuer.example/wallet/action/direct/login/RW121A1102",
            b.layoutBankAccount to "https://login.card-issuer.example/wallet/action/direct/login/RW117A1201",
            b.layoutMailNotificationSettings to "https://login.card-issuer.example/wallet/action/direct/login/RW122A1101",
            b.layoutAuPayApp to "https://wallet.pay-service.example/contents/sp/app/launch_app.html",
            b.layoutAuFinancialServices to "https://www.finance-group.example/service_list",
            cards[0] to "https://login.card-issuer.example/wallet/action/direct/login/RW213A3401",
            cards[1] to "https://login.card-issuer.example/wallet/action/direct/login/RW12DA1101",
            cards[2] to "https://login.card-issuer.example/wallet/action/direct/login/RW216A7101",
            cards[3] to "https://login.card-issuer.example/wallet/action/direct/login/RW12EA1101",
            cards[4] to "https://login.card-issuer.example/wallet/action/direct/login/RW12EA2101",
        )
        // A row that starts nothing gives null and fails the comparison with its web address.
        for ((view, url) in links) assertEquals(url, started(activity, view)?.dataString)
    }

    @Test
    fun eachSubScreenRowStartsSubActivityOnItsScreen() {
        val (activity, b) = openMenus()
        val screens = listOf(
            b.cardRevoBefore to R.id.navigation_revo_before_select,
            b.cardRevoLater to R.id.navigation_revo_later_individual_select,
            b.cardInstLater to R.id.navigation_inst_later_select,
            b.layoutNotificationSetting to R.id.navigation_notification_settings,
            b.layoutAppInfo to R.id.navigation_app_info,
            b.layoutLoginMethod to R.id.navigation_login_setting,
        )
        for ((view, destination) in screens) {
            val intent = started(activity, view)!!
            assertEquals(SubActivity::class.java.name, intent.component?.className)
            // The default of 0 makes a missing start destination fail the comparison.
            assertEquals(destination, intent.getIntExtra(SubActivity.START_DEST_ID, 0))
        }
    }

    @Test
    fun temporaryMembersGetGreyedOutRowsThatDoNothing() {
        // "temp0003" is the temporary user in the stub data.
        val (activity, b) = openMenus("temp0003")
        for (card in listOf(b.cardRevoBefore, b.cardRevoLater, b.cardInstLater)) assertNull(started(activity, card))
        assertEquals(View.VISIBLE, b.viewCardRevoBeforeDisabled.visibility)
        assertEquals(View.VISIBLE, b.viewCardInstLaterDisabled.visibility)
        val cards = services(b)
        // This user has six service cards. Only the first has its disabled overlay gone and still
        // opens its page, while the second starts nothing.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            cards.map { it.findViewById<View>(R.id.view_card_disabled).visibility })
        assertEquals("https://login.card-issuer.example/wallet/action/direct/login/RW213A3401", started(activity, cards[0])?.dataString)
        assertNull(started(activity, cards[1]))
    }

    @Test
    fun familyMembersSeeNeitherBankAccountNorPaymentMethods() {
        // "family0002" is the family user, for whom the second service row is hidden and the first
        // keeps 3 cards.
        val (_, b) = openMenus("family0002")
        assertEquals(View.GONE, b.layoutBankAccount.visibility)
        assertEquals(View.GONE, b.layoutPaymentMethod.visibility)
        assertEquals(View.GONE, b.layoutRowServices2.visibility)
        assertEquals(3, b.layoutRowServices1.childCount)
    }

    @Test
    fun showsTheVersionAndTheManagementNumberFromTheToolbar() {
        val (activity, b) = openMenus()
        assertEquals("Version 1.0.8", b.textVersion.text.toString())
        activity.findViewById<View>(R.id.ic_management_number).performClick()
        var dialog: DialogFragment? = null
        // The dialog is picked up inside the poll and kept for the assertion below. The wait ends
        // only once it is actually showing.
        AppTest.waitUntil("the management number dialog") {
            dialog = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<ManagementNumberDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        // android.R.id.message is the standard AlertDialog view that holds the dialog's message
        // text.
        assertEquals("A0000001", dialog!!.requireDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
