/*
 * Opens MainActivity signed in as a chosen member, selects the usage tab and waits for its first
 * month, all in the constructor, so every instance is ready to read. The member's id token is set
 * only for the login. The default token is put back in a finally block, so it is restored even if
 * login throws. view, waitForMonth, startedSubActivity and openSubActivity all work on the
 * activity and fragment fixed at construction.
 */
package com.ellerix.card.ui.usage_details

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.data.AupayData
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.util.NewnessDetermining
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test support for the usage tab and the sub-screens it opens: the app's start, the tab, a started SubActivity. */
class UsageTab(auId: String = "owner0001", beforeTab: (MainActivity) -> Unit = {}) {
    val activity: MainActivity
    val fragment: UsageDetailsFragment

    init {
        AppTest.server
        // Sets the newness mode to New. The month waited for at the end is therefore 2024年6月,
        // unless beforeTab changes the mode.
        AupayData.newnessDetermining = NewnessDetermining.New
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken(auId))
        try {
            activity = AppTest.loginToHome()
        } finally {
            System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
        }
        // Runs before the tab is selected, so a caller can act on the home screen first.
        beforeTab(activity)
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_usage_details
        AppTest.waitUntil("the usage tab") { AppTest.currentFragment(activity) is UsageDetailsFragment }
        fragment = AppTest.currentFragment(activity) as UsageDetailsFragment
        // The starting month depends on the newness mode as it stands after beforeTab has run.
        waitForMonth(if (AupayData.newnessDetermining == NewnessDetermining.New) "2024年6月" else "2024年5月")
    }

    fun view(id: Int): View = fragment.requireView().findViewById(id)

    /** Waits until the tab shows [label] (yyyy年M月) with its fetches done. */
    fun waitForMonth(label: String) = AppTest.waitUntil("the month $label") {
        // fragment.view is null before the view exists or after it is destroyed. The let then
        // yields null, and the wait carries on.
        fragment.view?.let {
            view(R.id.layout_usage_details_base_view).isShown &&
                (view(R.id.spinner) as Spinner).selectedItem == label && fragment.viewModel.usageDetailBillingInfo != null
        } == true
    }

    /** The SubActivity the tab asked MainActivity to start. */
    fun startedSubActivity(): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        // Fails unless the recorded intent targets SubActivity. nextStartedActivity also removes
        // the intent, so each call reads the next one.
        assertEquals(SubActivity::class.java.name, intent.component?.className)
        return intent
    }

    /** Taps [id] and starts the SubActivity it asks for. */
    fun openSubActivity(id: Int): SubActivity {
        view(id).performClick()
        // Robolectric only records the start, so the SubActivity is built and set up from that
        // intent.
        return Robolectric.buildActivity(SubActivity::class.java, startedSubActivity()).setup().get()
    }
}
