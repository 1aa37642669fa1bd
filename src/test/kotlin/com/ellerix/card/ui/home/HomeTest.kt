/*
 * Logs customers in through the app's top screen and checks the home tab: billing, available
 * credit, points, service cards, alerts, the campaign banner and the links out of it. Each test
 * picks a customer by putting their id token in the system property the login reads, and the
 * @After puts the default customer's token back. @Before resets the newness to New and clears the
 * chosen usage month, because both are shared state that home writes when tabs and months are
 * tapped. homeOf waits until the view model holds data and the base view is visible. tap lets
 * queued work run before and after each click, so the test reads settled views.
 */
package com.ellerix.card.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.data.AupayData
import com.ellerix.card.databinding.FragmentHomeBinding
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.ui.usage_details.ParamsUsageDetails
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun startOnTheNewCardWithNoMonthChosen() {
        AupayData.newnessDetermining = NewnessDetermining.New
        ParamsUsageDetails.clear()
    }

    @After
    fun ownerLogsInAgain() {
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
    }

    /**
     * Set by homeOf, so every helper below that reads activity needs homeOf to run first.
     */
    private lateinit var activity: MainActivity

    private fun home() = AppTest.currentFragment(activity) as HomeFragment

    private fun binding() = FragmentHomeBinding.bind(home().requireView())

    /** Logs [auId] in through the app top and waits for the home data (a temporary owner's ends with its credit). */
    private fun homeOf(auId: String = "owner0001", loaded: (HomeViewModel) -> Boolean = { it.pointInfo != null || it.latestBillingInfo != null }): FragmentHomeBinding {
        AppTest.server
        System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken(auId))
        activity = AppTest.loginToHome()
        // Both the view model's data and the visible base view are required, because data alone
        // may arrive before the screen shows it.
        AppTest.waitUntil("the home data") {
            loaded(home().viewModel) && binding().homeBaseView.visibility == View.VISIBLE
        }
        return binding()
    }

    private fun tap(view: View) {
        // Advances the looper clock 1.1 seconds and runs whatever becomes due before the click.
        // The idle after the click runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Identifies the ring by the drawable resource it was created from: ring_indicator_06 for the
     * owner, and ring_indicator_00 once the amounts are hidden.
     */
    private fun ring(home: FragmentHomeBinding) = shadowOf(home.imageRing.drawable).createdFromResId

    /** Whether each service card of both rows is veiled, in order. */
    private fun veils(home: FragmentHomeBinding) = listOf(home.layoutRowServices1, home.layoutRowServices2)
        .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        .mapNotNull { it.findViewById<View>(R.id.view_card_gray_out) }.map { it.visibility == View.VISIBLE }

    private fun navView() = activity.findViewById<BottomNavigationView>(R.id.nav_view)

    /** The tab home selects after tapping [view] (the tab's own screen is not opened here). */
    private fun tabSelectedBy(view: View): Int {
        var selected = 0
        // Replaces the navigation view's item listener, so the tap only records the item id and
        // doesn't open that tab's screen. Returning true accepts the selection.
        navView().setOnItemSelectedListener { selected = it.itemId; true }
        tap(view)
        return selected
    }

    /**
     * ACTION_VIEW intents carry the page as data. Others are read from the url extra or, failing
     * that, from the extras' text, so the tests can still search that text for the page.
     */
    private fun openedUrl(): String? = shadowOf(activity).nextStartedActivity?.let {
        if (it.action == Intent.ACTION_VIEW) it.dataString else it.getStringExtra("url") ?: it.extras?.toString()
    }

    @Test
    fun ownerHomeShowsTheCustomersBillingCreditPointsCardsAlertsAndBanner() {
        val home = homeOf()
        // Months and dates are shown in the 年月日 form, and amounts with thousands separators.
        assertEquals("2024年6月", home.textCurrentMonth.text.toString())
        assertEquals("74,337", home.textPaymentAmount.text.toString())
        assertEquals("2024年6月27日", home.textPaymentDate.text.toString())
        assertEquals("222,000", home.textAvailableAmount.text.toString())
        assertEquals("500,000", home.textAvailableAmountLimit.text.toString())
        assertEquals(R.drawable.ring_indicator_06, ring(home))
        assertEquals("1,520", home.textPontaPoint.text.toString())
        assertEquals("First Bank", home.textFinancialInstitutionName.text.toString())
        // Six service cards, none of them veiled, for the regular owner.
        assertEquals(List(6) { false }, veils(home))
        assertFalse(home.layoutRequestRenewalCard.isShown)
        assertFalse(home.textCardCouldNotDelivered.isShown)
        assertEquals(listOf("System maintenance on the 20th", "New point rules"),
            (0 until home.layoutAlertList.childCount).map {
                home.layoutAlertList.getChildAt(it).findViewById<TextView>(R.id.text_alert).text.toString()
            })
        assertTrue(home.cardCampaignList.isShown)
        assertEquals(2, home.layoutCampaignsContentList.childCount)
        assertTrue(home.layoutChangeCard.isShown)
        assertTrue(navView().menu.findItem(R.id.navigation_points).isVisible)
    }

    @Test
    fun aTemporaryVirtualCardOwnerSeesOnlyTheServicesItCannotUseVeiledTheNonDeliveryNoteAndTheRenewalLink() {
        val home = homeOf("temp0003") { it.availableAmountInfo != null }
        // The service cards can arrive after the available amount that homeOf waited for, so this
        // waits until all six are present.
        AppTest.waitUntil("the service cards") { veils(home).size == 6 }
        // Three of the six cards are veiled for this temporary owner.
        assertEquals(3, veils(home).count { it })
        assertTrue(home.textCardCouldNotDelivered.isShown)
        assertFalse(home.layoutCardShippingStatus.isShown)
        assertTrue(home.layoutRequestRenewalCard.isShown)
        tap(home.layoutRequestRenewalCard)
        assertTrue(openedUrl()!!.contains("cardsending"))
    }

    @Test
    fun hidingTheAmountsHidesThemAndIsKept() {
        val home = homeOf()
        // The switch hides both amounts, shows the closed text and the empty ring, and saves false
        // to preferences.
        tap(home.switchPaymentAmountShown)
        AppTest.waitUntil("the amounts hidden") { !home.textPaymentAmount.isShown }
        assertTrue(home.textPaymentAmountClosed.isShown)
        assertFalse(home.textAvailableAmount.isShown)
        assertEquals(R.drawable.ring_indicator_00, ring(home))
        assertFalse(PreferenceUtils.getPaymentAmountSwitchFlag(activity))
    }

    @Test
    fun theOldCardTabShowsThePreviousCardsBillingAndItsNextMonthOpensUsage() {
        val home = homeOf()
        // INVISIBLE rather than GONE, so the month row keeps its layout.
        assertEquals(View.INVISIBLE, home.layoutToMonth.visibility)
        tap(home.layoutChangeOldCardUnselected.layoutChangeCardTab)
        // Selecting the old card's tab sets AupayData.newnessDetermining to Old and reloads the
        // billing for 2024年5月.
        AppTest.waitUntil("the old card's billing") { home.textCurrentMonth.text.toString() == "2024年5月" }
        assertEquals(NewnessDetermining.Old, AupayData.newnessDetermining)
        assertTrue(home.layoutChangeOldCardSelected.layoutChangeCardTab.isShown)
        assertEquals("3,100", home.textPaymentAmount.text.toString())
        assertFalse(home.layoutChangePaymentMethod.isShown)

        // From the old card's month, the next-month link opens the usage tab at 202406.
        assertEquals(R.id.navigation_usage_details, tabSelectedBy(home.layoutToMonth))
        assertEquals("202406", ParamsUsageDetails.paramBillingYearMonth)
    }

    @Test
    fun lastMonthOpensTheUsageTabAtThatMonth() {
        val home = homeOf()
        // On the new card, the last-month link opens the usage tab at 202405.
        assertEquals(R.id.navigation_usage_details, tabSelectedBy(home.layoutFromMonth))
        assertEquals("202405", ParamsUsageDetails.paramBillingYearMonth)
    }

    @Test
    fun aServiceCardOpensItsDialogWhoseButtonOpensTheService() {
        val home = homeOf()
        // The first child with a card design image is tapped. Rows may also hold children without
        // one, and those are skipped.
        val card = (0 until home.layoutRowServices1.childCount).map { home.layoutRowServices1.getChildAt(it) }
            .first { it.findViewById<View>(R.id.image_card_design) != null }
        tap(card)
        AppTest.waitUntil("the service dialog") {
            activity.navHostFragment.childFragmentManager.fragments.any { it is HomeDialogFragment }
        }
        val dialog = activity.navHostFragment.childFragmentManager.fragments.first { it is HomeDialogFragment } as HomeDialogFragment
        val root = dialog.requireView()
        assertEquals(activity.getString(R.string.home_dialog_personal_authentication),
            root.findViewById<TextView>(R.id.text_title).text.toString())
        // The dialog's button opens the service's page, and the dialog is then dismissed.
        tap(root.findViewById(R.id.layout_btn))
        assertTrue(openedUrl()!!.contains("RW12DA1101"))
        AppTest.waitUntil("the dialog closed") {
            activity.navHostFragment.childFragmentManager.fragments.none { it is HomeDialogFragment }
        }
    }

    @Test
    fun theDeliveryTrackingAndBankRowsOpenTheirPages() {
        val home = homeOf()
        assertEquals("R-1001", home.textContactNumber.text.toString())
        tap(home.textContactNumber)
        // The shown contact number is passed as reqCodeNo at the end of the tracking URL.
        assertTrue(openedUrl()!!.endsWith("reqCodeNo=R-1001"))
        tap(home.layoutPaymentFinancialInstitution)
        assertTrue(openedUrl()!!.contains("RW117A1201"))
    }

    @Test
    fun aFamilyMemberSeesTheLatestUsageWithoutOwnerSectionsOrPointsTab() {
        val home = homeOf("family0002")
        // A family member gets the usage amount heading, and the amount shown is the latest
        // billing's formatted total payment amount.
        assertEquals(activity.getString(R.string.home_usage_amount), home.textPayment.text.toString())
        assertEquals(home().viewModel.latestBillingInfo!!.formattedTotalPaymentAmount, home.textPaymentAmount.text.toString())
        assertFalse(home.layoutSelfContents1.isShown)
        assertFalse(home.textPaymentDate.isShown)
        assertFalse(home.layoutRequestRenewalCard.isShown)
        assertFalse(home.cardAvailableAmount.isShown)
        assertFalse(home.layoutPaymentFinancialInstitution.isShown)
        // The points tab is hidden for a family member. The check-details link opens the usage tab
        // at 202406.
        assertFalse(navView().menu.findItem(R.id.navigation_points).isVisible)
        assertEquals(R.id.navigation_usage_details, tabSelectedBy(home.layoutCheckDetails))
        assertEquals("202406", ParamsUsageDetails.paramBillingYearMonth)
    }
}
