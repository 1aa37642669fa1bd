/*
 * Opens the app info screen from the menus in a SubActivity and checks its version text and the
 * page each row opens. open waits until the current fragment has a view, then binds the generated
 * binding to that view, so the tests read the live screen.
 */
package com.ellerix.card.ui.app_info

import com.ellerix.card.AppTest
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentAppInfoBinding
import com.ellerix.card.ui.menus.MenuTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private fun open(): Pair<SubActivity, FragmentAppInfoBinding> {
        val (activity, menus) = MenuTest.openMenus()
        val sub = MenuTest.openSubScreen(activity, menus.layoutAppInfo)
        AppTest.waitUntil("the app info") { MenuTest.currentFragment(sub)?.view != null }
        return sub to FragmentAppInfoBinding.bind(MenuTest.currentFragment(sub)!!.requireView())
    }

    @Test
    fun showsTheVersion() {
        assertEquals("Version 1.0.8", open().second.textVersion.text.toString())
    }

    @Test
    fun eachRowOpensItsPage() {
        val (sub, b) = open()
        for ((row, url) in listOf(
            b.layoutTerms to "https://www.card-issuer.example/r/app001/",
            b.layoutPrivacyPolicy to "https://www.card-issuer.example/r/app002/",
            b.layoutLicense to "https://www.card-issuer.example/r/app003/",
        )) {
            // Clearing before each click means the assertion reads the activity started by this
            // row alone, not one left over from an earlier row.
            shadowOf(sub).clearNextStartedActivities()
            row.performClick()
            // Each row's page goes out as the started intent's data URI.
            assertEquals(url, shadowOf(sub).nextStartedActivity?.dataString)
        }
    }
}
