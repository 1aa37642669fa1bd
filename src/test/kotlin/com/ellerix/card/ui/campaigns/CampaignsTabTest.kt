/*
 * Drives the campaigns tab of MainActivity after a login against the shared test server, selects a
 * tab page and reads its rows. openCampaigns puts the chosen customer's id token in the system
 * property the login reads, and the finally block always restores the default token, so later
 * tests log in as the default customer. page selects a tab in the host fragment, then waits until
 * the child page's row layout exists and the campaigns view model's connection has reached
 * Completion.
 */
package com.ellerix.card.ui.campaigns

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.WebViewActivity
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.util.ConnectionState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CampaignsTabTest {

    private fun openCampaigns(auId: String? = null): MainActivity {
        // Read only for its effect, before the token is set and the login runs.
        AppTest.server
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken(auId))
        try {
            val activity = AppTest.loginToHome()
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_campaigns
            AppTest.waitUntil("the campaigns tab") { AppTest.currentFragment(activity) is CampaignsFragment }
            return activity
        } finally {
            System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
        }
    }

    /** The rows of the tab page of type [T] once campaign/get has answered. */
    private inline fun <reified T : Fragment> page(activity: MainActivity, tab: Int): LinearLayout {
        // The host is the fragment that openCampaigns waited for, so the cast holds.
        val host = AppTest.currentFragment(activity) as CampaignsFragment
        host.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        var rows: LinearLayout? = null
        AppTest.waitUntil("the campaigns of tab $tab") {
            // The page is found by its type among the host's child fragments. The lookup is
            // repeated on every poll until it appears.
            rows = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view
                ?.findViewById(R.id.layout_contents)
            // A row layout alone is not enough, because the connection state also has to be
            // Completion before the rows are read.
            rows != null && ViewModelProvider(activity)[CampaignsViewModel::class.java].connection.connectionState.value == ConnectionState.Completion
        }
        // Not null here, because the wait only ends once rows has been set.
        return rows!!
    }

    /**
     * A tag counts only when it is VISIBLE. GONE and INVISIBLE both read false.
     */
    private fun tagShown(card: View, id: Int) = card.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun inProgressListsTheRecommendedCampaignFirstThenTheOthers() {
        // Tab 0 lists the recommended section first and the others after it. Each card shows a
        // date range and then a name.
        val rows = page<CampaignsProgressFragment>(openCampaigns(), 0)
        assertEquals(
            listOf("Recommended campaigns", "2024/3/1~2099/12/31", "Spring point-up",
                "Campaigns", "2024/1/1~2099/12/31", "Cashback at stores",
                "2024/4/1~2099/12/31", "Certified members gift"),
            AppTest.visibleTexts(rows))
        // Section headings sit at indices 0 and 2, so child 1 is the Spring point-up card and
        // child 3 is the Cashback at stores card.
        assertTrue(tagShown(rows.getChildAt(1), R.id.image_tag_not_entered))
        assertTrue(tagShown(rows.getChildAt(3), R.id.image_tag_no_entry_required))
    }

    @Test
    fun enteredListsTheEndedCampaignsEntered() {
        val rows = page<CampaignsEnteredFragment>(openCampaigns(), 1)
        assertEquals(
            listOf("Entered campaigns", "Campaigns you have entered are listed here.",
                "2023/4/1~2024/3/31", "Welcome bonus"),
            AppTest.visibleTexts(rows))
        assertTrue(tagShown(rows.getChildAt(1), R.id.image_tag_entered))
    }

    @Test
    fun withNothingEnteredTheEnteredTabSaysSo() {
        // family0002 has entered no campaigns, so the tab shows its empty message instead of
        // cards.
        val rows = page<CampaignsEnteredFragment>(openCampaigns("family0002"), 1)
        assertEquals(listOf("Entered campaigns", "You have not entered any campaigns."), AppTest.visibleTexts(rows))
    }

    @Test
    fun tappingACampaignOpensItsWebsite() {
        val activity = openCampaigns()
        val rows = page<CampaignsProgressFragment>(activity, 0)
        shadowOf(activity).clearNextStartedActivities()
        // Child 3 is the Cashback at stores card. Its page opens in WebViewActivity with the URL
        // passed as the EXTRA_WEB_URL extra.
        rows.getChildAt(3).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://www.cardapp.example/cp/cashback", intent.getStringExtra(WebViewActivity.EXTRA_WEB_URL))
    }
}
