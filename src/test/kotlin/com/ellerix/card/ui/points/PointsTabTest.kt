/*
 * Tests the points tab. openPoints logs the default user in, selects the tab in the bottom
 * navigation and waits until the usable points text is filled, which shows the points response has
 * arrived. openedUrl clears earlier recorded activities, runs a click and returns the intent it
 * started. The visibility test logs in once per user by changing the ID token system property. One
 * test checks PointInfo's derived properties directly without the UI.
 */
package com.ellerix.card.ui.points

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.WebViewActivity
import com.ellerix.card.data.points.PointInfo
import com.ellerix.card.databinding.FragmentPointsBinding
import com.ellerix.card.stub.CardApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsTabTest {

    /** Logs the data file's regular owner in and opens the points tab once point/get has answered. */
    private fun openPoints(): Pair<MainActivity, FragmentPointsBinding> {
        val activity = AppTest.loginToHome()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_points
        var binding: FragmentPointsBinding? = null
        AppTest.waitUntil("the points tab with its points") {
            binding = (AppTest.currentFragment(activity) as? PointsFragment)?.view?.let { DataBindingUtil.getBinding(it) }
            // An empty usable points text means the response has not been shown yet.
            binding?.textUsablePoint?.text?.isNotEmpty() == true
        }
        return activity to binding!!
    }

    private fun openedUrl(activity: MainActivity, click: () -> Unit): Intent {
        // Clearing first ties the returned intent to this click alone.
        shadowOf(activity).clearNextStartedActivities()
        click()
        AppTest.waitUntil("a page to open") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsUsablePointsAndTheirDateAndEnablesBothButtons() {
        val (_, b) = openPoints()
        assertEquals("1,520", b.textUsablePoint.text.toString())
        assertEquals("Use by 6/15", b.textDate.text.toString())
        assertTrue(b.btnPointsUsePayment.isClickable && b.btnPointsChargeToBalance.isClickable)
        assertEquals(View.GONE, b.viewPointsUsePaymentDisable.visibility)
        assertEquals(View.GONE, b.viewPointsChargeToBalanceDisable.visibility)
    }

    @Test
    fun onlyRegularOwnersHaveThePointsTab() {
        // Each user gets a fresh login with its own token. The tab's menu item is then polled,
        // since its visibility can change after home appears.
        for ((auId, shown) in listOf("owner0001" to true, "family0002" to false, "temp0003" to false)) {
            AppTest.server
            System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken(auId))
            val item = AppTest.loginToHome().findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_points)
            AppTest.waitUntil("the points tab shown=$shown for $auId") { item.isVisible == shown }
        }
        // Puts the default token back for the tests that follow.
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
    }

    @Test
    fun pointsNotYetAppropriatedCanBeChargedButNotPaidWith() {
        // With 1520 points, the second argument decides pay-with: "0" makes it unclickable and
        // shows its overlay, "1" makes it clickable. Charging stays available either way, so its
        // overlay is gone.
        val info = PointInfo("1520", "0", "0615")
        assertTrue(PointInfo("1520", "1", "0615").pointUsePaymentClickable)
        assertTrue(info.hasUsablePointValue)
        assertFalse(info.pointUsePaymentClickable)
        assertEquals(View.VISIBLE, info.pointUsePaymentDisableVisibility)
        assertEquals(View.GONE, info.pointChargeDisableVisibility)
        // With "0" points nothing is usable: pay-with is unclickable, the charge overlay shows,
        // and an empty third argument makes the date INVISIBLE.
        val none = PointInfo("0", "1", "")
        assertFalse(none.pointUsePaymentClickable || none.hasUsablePointValue)
        assertEquals(View.VISIBLE, none.pointChargeDisableVisibility)
        assertEquals(View.INVISIBLE, none.textDateVisibility)
        // "-" does not count as a usable points value.
        assertFalse(PointInfo("-", "1", "").hasUsablePointValue)
    }

    @Test
    fun campaignBannersOpenTheirPageInTheApp() {
        val (activity, b) = openPoints()
        // Waits for all three banners, since they load after the points themselves.
        AppTest.waitUntil("the banners") { b.layoutCampaignsContentList.childCount == 3 }
        assertEquals(View.VISIBLE, b.layoutPointCampaigns.visibility)
        // The click goes to the third banner's image view, not to the row.
        val intent = openedUrl(activity) { b.layoutCampaignsContentList.getChildAt(2).findViewById<View>(R.id.image_content).performClick() }
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // Banners open inside the app: WebViewActivity with the address in its extra, not as
        // intent data.
        assertEquals("https://www.cardapp.example/bn/points", intent.getStringExtra(WebViewActivity.EXTRA_WEB_URL))
    }

    @Test
    fun eachLinkOpensItsPage() {
        val (activity, b) = openPoints()
        val links = listOf(
            b.btnPointsUsePayment to "https://login.card-issuer.example/auwallet/action/direct/login/RW223A1101",
            b.btnPointsChargeToBalance to "https://www.card-issuer.example/merit/prepaid/",
            b.layoutPointHistory to "https://www.point-portal.auone.jp/point/history",
            b.layoutWhatIsPonta to "https://www.card-issuer.example/merit/pointguide/",
            b.btnPointsUtilityBills to "https://login.card-issuer.example/auwallet/action/direct/login/RW12EA2101",
            b.btnPointsEtcCard to "https://login.card-issuer.example/auwallet/action/direct/login/RW12EA1101",
            b.btnPointsChargeShowMore to "https://www.card-issuer.example/merit/point/",
            b.btnPointsAuPayMarket to "https://www.card-issuer.example/merit/aupaymarket/",
            b.btnPointsOperation to "https://wallet-inv.auone.jp/",
            b.btnPointsInvestment to "https://kabu.com/sp/item/point_fd/default.html",
            b.btnPointsUseShowMore to "https://www.card-issuer.example/merit/privilege/",
        )
        for ((view, url) in links) {
            val intent = openedUrl(activity) { view.performClick() }
            // Every link row starts an ACTION_VIEW intent with its address as data.
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }
}
