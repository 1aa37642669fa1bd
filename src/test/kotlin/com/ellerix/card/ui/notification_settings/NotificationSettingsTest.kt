/*
 * Tests the notification settings screen reached from the menu tab. open logs in through MenuTest,
 * taps the notification row, runs the resulting SubActivity and polls until the fragment's binding
 * passes a readiness check each test supplies. The four content switches are read as a list in a
 * fixed order; for the default user the stored state is on, on, off, on. The toggle test changes
 * the stub server's stored settings and switches them back, so the other tests still see that
 * state.
 */
package com.ellerix.card.ui.notification_settings

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ellerix.card.AppTest
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentNotificationSettingsBinding
import com.ellerix.card.ui.menus.MenuTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    /**
     * Its shadow is used to turn system notifications off for the app.
     */
    private val notificationManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Opens notification settings from the menu of [auId] and waits for [ready]. */
    private fun open(auId: String? = null, ready: (FragmentNotificationSettingsBinding) -> Boolean):
        Pair<SubActivity, FragmentNotificationSettingsBinding> {
        val (activity, menus) = MenuTest.openMenus(auId)
        val sub = MenuTest.openSubScreen(activity, menus.layoutNotificationSetting)
        var binding: FragmentNotificationSettingsBinding? = null
        AppTest.waitUntil("the notification settings") {
            // The binding is read again on every poll and stays null until the fragment has a
            // view.
            binding = (MenuTest.currentFragment(sub) as? NotificationSettingsFragment)?.view?.let { DataBindingUtil.getBinding(it) }
            // `let(ready)` is null while there is no binding, so the comparison with true keeps
            // the wait going.
            binding?.let(ready) == true
        }
        return sub to binding!!
    }

    private fun FragmentNotificationSettingsBinding.switches() = listOf(
        notificationContentNewDetail, notificationContentBillingAmount, notificationContentPaymentDate, notificationContentCampaign,
    ).map { it.contentSwitch.isChecked }

    /**
     * For the default user the first switch is on once the stored settings have arrived, so its
     * checked state serves as the readiness signal.
     */
    private fun loaded(b: FragmentNotificationSettingsBinding) = b.notificationContentNewDetail.contentSwitch.isChecked

    @Test
    fun theFourSwitchesShowTheStoredSettings() {
        val (_, b) = open(ready = ::loaded)
        assertEquals(listOf(true, true, false, true), b.switches())
        assertEquals(View.VISIBLE, b.notificationSettingOnLinerLayout.visibility)
        assertEquals(View.GONE, b.notificationSettingOffLinerLayout.visibility)
    }

    @Test
    fun togglingASwitchIsSentAndKept() {
        val (_, b) = open(ready = ::loaded)
        b.notificationContentPaymentDate.contentSwitch.performClick()
        // Waits for the spinner to go away and for the third switch to read on.
        AppTest.waitUntil("the update") { b.progressBar.root.visibility == View.GONE && b.switches()[2] }
        // Reopening in a fresh SubActivity shows the server kept the change: the third entry is
        // now true.
        val (_, again) = open(ready = ::loaded)
        assertEquals(listOf(true, true, true, true), again.switches())
        // Back as the data file has it, for the tests that follow.
        again.notificationContentPaymentDate.contentSwitch.performClick()
        AppTest.waitUntil("the update back") { !again.switches()[2] }
        // Confirms the restore by opening once more and checking the original on, on, off, on.
        assertEquals(listOf(true, true, false, true), open(ready = ::loaded).second.switches())
    }

    @Test
    fun familyMembersSetOnlyNewUsageAndCampaigns() {
        // For the family user, readiness is the first row shown and the spinner gone, because the
        // hidden rows are only decided after loading.
        val (_, b) = open("family0002") { it.notificationContentNewDetail.root.visibility == View.VISIBLE && it.progressBar.root.visibility == View.GONE }
        assertEquals(View.GONE, b.notificationContentBillingAmount.root.visibility)
        assertEquals(View.GONE, b.notificationContentPaymentDate.root.visibility)
        assertEquals(View.VISIBLE, b.notificationContentCampaign.root.visibility)
    }

    @Test
    fun withSystemNotificationsOffTheScreenOffersTheSystemSettings() {
        // Set before opening, so the screen sees notifications disabled from its first check.
        shadowOf(notificationManager).setNotificationsEnabled(false)
        val (sub, b) = open { it.notificationSettingOffLinerLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.notificationSettingOnLinerLayout.visibility)
        b.imageNotificationSet.performClick()
        AppTest.waitUntil("the system settings") { shadowOf(sub).peekNextStartedActivity() != null }
        val intent = shadowOf(sub).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        // The settings intent names this app's package, so the system opens this app's own
        // notification page.
        assertEquals(sub.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
