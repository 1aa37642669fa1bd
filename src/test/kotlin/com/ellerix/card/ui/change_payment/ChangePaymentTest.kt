/*
 * Opens the payment-change hub from the usage tab and checks where each of its controls leads.
 * Flow buttons navigate inside the SubActivity's nav graph, and the test reads the destination id
 * and the Parcelable "args" of the new back stack entry. Page links start another activity, whose
 * URL is read from its data or from the open_web_url extra. Between flows the test pops back to
 * the hub and waits for it, so each button is clicked on a hub that is showing again.
 */
package com.ellerix.card.ui.change_payment

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ellerix.card.AppTest
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.ui.usage_details.UsageTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment-change hub, opened from the usage tab's change-payment area, in a SubActivity. */
@RunWith(RobolectricTestRunner::class)
class ChangePaymentTest {

    private fun openHub(): SubActivity {
        val tab = UsageTab()
        // The area has to be shown on the usage tab before it can open the hub.
        assertTrue(tab.view(R.id.layout_change_payment).isShown)
        val sub = tab.openSubActivity(R.id.layout_change_payment)
        AppTest.waitUntil("the hub") { sub.navHostFragment.childFragmentManager.fragments.firstOrNull() is ChangePaymentFragment }
        return sub
    }

    @Test
    fun eachFlowButtonOpensItsFlow() {
        val sub = openHub()
        // The flows' own screens are other issues' work: here only the hand-over is checked, each
        // destination gets an empty screen.
        val hub = ChangePaymentFragment::class.java.name
        val fragments = sub.navHostFragment.childFragmentManager
        val factory = fragments.fragmentFactory
        // The nav host's factory is swapped after the hub exists. Every later destination becomes
        // a bare Fragment, while the hub itself is still built by the original factory.
        fragments.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == hub) factory.instantiate(classLoader, className) else Fragment()
        }
        // Each button maps to its destination and the args it has to pass. The revolving-before
        // flow passes none, so its args read back as null.
        val flows = listOf(
            R.id.layout_revo_later_btn_1 to (R.id.navigation_revo_later_all_select to RevoLaterAllSelectArgs()),
            R.id.layout_revo_later_btn_2 to (R.id.navigation_revo_later_individual_select to RevoLaterIndividualSelectArgs()),
            R.id.layout_inst_later_btn to (R.id.navigation_inst_later_select to InstLaterSelectArgs()),
            R.id.layout_revo_first_btn to (R.id.navigation_revo_before_select to null),
        )
        flows.forEach { (button, target) ->
            sub.findViewById<View>(button).performClick()
            AppTest.waitUntil("the flow") { sub.navController.currentDestination?.id == target.first }
            // Args are compared with equals, so the default-constructed args here have to equal
            // what the hub sends.
            assertEquals(target.second, sub.navController.currentBackStackEntry?.arguments?.getParcelable<Parcelable>("args"))
            sub.navController.popBackStack()
            // Waiting for the hub again keeps the next click from landing before the hub is back
            // in the nav host.
            AppTest.waitUntil("the hub again") { fragments.fragments.firstOrNull() is ChangePaymentFragment }
        }
    }

    @Test
    fun eachPageLinkOpensItsPage() {
        val sub = openHub()
        // Only the end of each URL is checked.
        val pages = listOf(
            R.id.layout_revo_later_what_is to "/loginsite/atoderibo/",
            R.id.layout_inst_later_what_is to "/loginsite/atodebunkatsu/",
            R.id.layout_revo_first_what_is to "/loginsite/rakupay/",
            R.id.layout_check_usage_revo to "RW216A5101",
            R.id.layout_simulate_revo to "/ribosim/",
            R.id.layout_simulate_inst to "/bunkatsusim/",
        )
        pages.forEach { (link, page) ->
            sub.findViewById<View>(link).performClick()
            val intent = shadowOf(sub).nextStartedActivity
            // An intent with data is read by its data string, and otherwise by the open_web_url
            // extra, which must then be present. The page string doubles as the failure message.
            assertTrue(page, (intent.dataString ?: intent.getStringExtra("open_web_url")!!).endsWith(page))
        }
    }
}
