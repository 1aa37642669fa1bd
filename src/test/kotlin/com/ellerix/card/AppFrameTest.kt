/*
 * Drives the whole app under Robolectric through its start-up frame: the forced-update check, the
 * in-app web view whitelist, the error screens shown in SubActivity, and a session expiry that
 * rebuilds MainActivity's navigation. Each test launches MainActivity through AppTest and waits on
 * asynchronous work with AppTest.waitUntil. It then reads the started intents, dialogs and views
 * from Robolectric shadows, and builds SubActivity or WebViewActivity itself from the recorded
 * intent. The stub server and the settings URL property outlive a single test, so the @After step
 * puts both back.
 */
package com.ellerix.card

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.ellerix.card.const_.WebViewUrlsConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.error.Errors
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.login.LoginFragment
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.PreferenceUtils
import com.ellerix.card.util.WebViewUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AppFrameTest {

    /**
     * Name of the system property that holds the settings JSON address; one test rewrites it to
     * make the settings request fail, and resetServer restores it.
     */
    private val settingsUrl = "card.forceUpdate.url"

    /** A returning user: the app top stays on screen instead of moving on to the tutorial. */
    @Before
    fun savedToken() {
        PreferenceUtils.setSavedTokenFlag(RuntimeEnvironment.getApplication(), true)
    }

    /**
     * Runs after every test, so a raised served version or a redirected settings URL does not
     * reach the next test's launch.
     */
    @After
    fun resetServer() {
        AppTest.server.appVersion = "1.0.8"
        System.setProperty(settingsUrl, AppTest.server.url + "app-settings/app-settings-android.json")
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call yields the next
     * started screen. Building SubActivity from that same intent carries its extras, such as
     * START_DEST_ID, into the setup.
     */
    private fun subActivityFor(main: MainActivity): SubActivity {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewerServedVersionShowsOnlyTheForceUpdateDialog() {
        AppTest.server.appVersion = "9.9.9"
        val activity = AppTest.launch().get()
        AppTest.waitUntil("the force-update dialog") {
            activity.navHostFragment.childFragmentManager.findFragmentByTag("force_update") is DialogFragment
        }
        val dialog = activity.navHostFragment.childFragmentManager.findFragmentByTag("force_update") as DialogFragment
        assertFalse(dialog.isCancelable)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anUpToDateAppLoadsTheWhitelistsAndOpensWhitelistedPagesInApp() {
        val activity = AppTest.launch().get()
        // The whitelist is checked only after the update check has finished and the app top has
        // appeared.
        AppTest.waitUntil("the update check") { AupayData.isUpdated() && AppTest.currentFragment(activity) is LoginFragment }
        assertTrue(WebViewUrlsConstants.webViewWhiteList.contains("https://www.cardapp.example/faq/"))

        // A whitelisted address opens in WebViewActivity inside the app, and the close button must
        // finish that activity; any other address goes out as an ACTION_VIEW intent carrying the
        // address unchanged.
        WebViewUtils.openWeb(activity, "https://www.cardapp.example/faq/")
        val inApp = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, inApp.component?.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, inApp).setup().get()
        web.findViewById<View>(R.id.image_close).performClick()
        assertTrue(web.isFinishing)

        WebViewUtils.openWeb(activity, "https://elsewhere.example/page")
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://elsewhere.example/page", outside.dataString)
    }

    @Test
    fun aFailedSettingsRequestShowsTheNetworkErrorScreen() {
        // Binding to port 0 takes a free ephemeral port and use closes the socket again. That
        // leaves a local address with nothing listening, so the settings request is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        AppTest.server // started first, so that its settings URL does not replace this one
        System.setProperty(settingsUrl, "http://127.0.0.1:$closedPort/app-settings.json")
        val activity = AppTest.launch().get()
        var started: Intent? = null
        // peekNextStartedActivity only captures the intent and leaves it queued for subActivityFor
        // below; the wait ends once any activity has been started.
        AppTest.waitUntil("the error screen") { shadowOf(activity).peekNextStartedActivity()?.also { started = it } != null }
        // START_DEST_ID selects the SubActivity start destination; the default 0 would fail this
        // check.
        assertEquals(R.id.navigation_error, started!!.getIntExtra(SubActivity.START_DEST_ID, 0))
        // the app under the error screen takes touches again
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val sub = subActivityFor(activity)
        AppTest.waitUntil("the error message") { sub.findViewById<View>(R.id.img_btn_home) != null }
        assertFalse(sub.findViewById<View>(R.id.img_btn_home).isShown)
        assertTrue(sub.findViewById<View>(R.id.layout_btn_top).isShown)

        // back acts as the top button
        sub.onBackPressedDispatcher.onBackPressed()
        assertTrue(sub.isFinishing)
        // back_nav_id is the destination handed back to the caller when the error screen closes;
        // after a network error it is the app top.
        assertEquals(R.id.navigation_app_top, shadowOf(sub).resultIntent.getIntExtra("back_nav_id", 0))
    }

    @Test
    fun aServerErrorShowsItsMessageAfterARotationAndHomeReturnsToTheHomeTab() {
        val main = AppTest.launch().get()
        ErrorFragment.createSystemError(main, Errors(ErrorType.SystemError.code, "The server says no"))
        // recreate() rebuilds SubActivity as a rotation would. The error message must survive it,
        // and the rebuild must not leave a second NavHostFragment.
        val sub = Robolectric.buildActivity(SubActivity::class.java, shadowOf(main).nextStartedActivity).setup().recreate().get()
        assertFalse(sub.isFinishing)
        AppTest.waitUntil("the error screen") { sub.findViewById<View>(R.id.text_error_message) != null }
        assertEquals("The server says no", sub.findViewById<TextView>(R.id.text_error_message).text.toString())
        assertEquals(1, sub.supportFragmentManager.fragments.count { it is NavHostFragment })

        sub.findViewById<View>(R.id.img_btn_home).performClick()
        assertTrue(sub.isFinishing)
        // The home button returns RESULT_OK with back_nav_id set to the home tab, unlike the back
        // press after a network error, which points at the app top.
        assertEquals(Activity.RESULT_OK, shadowOf(sub).resultCode)
        assertEquals(R.id.navigation_home, shadowOf(sub).resultIntent.getIntExtra("back_nav_id", 0))
    }

    @Test
    fun anErrorCodeTheAppDoesNotListShowsTheGeneralErrorText() {
        val main = AppTest.launch().get()
        // E9999 is not a listed code, so the screen falls back to the general system error text
        // instead of the server's own message.
        ErrorFragment.createCommonError(main, Errors("E9999", "Unlisted"))
        val sub = subActivityFor(main)
        AppTest.waitUntil("the error screen") { sub.findViewById<View>(R.id.text_error_message) != null }
        assertEquals(sub.getString(R.string.error_message_system_error), sub.findViewById<TextView>(R.id.text_error_message).text.toString())
    }

    @Test
    fun aSessionExpiryInASubScreenRebuildsTheMainNavigation() {
        val main = AppTest.launch().recreate().get()
        AppTest.waitUntil("the app top") { AppTest.currentFragment(main) is LoginFragment }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is NavHostFragment })
        val navHostBefore = main.navHostFragment
        ErrorFragment.createCommonError(main, null)
        // The request is peeked rather than consumed, and kept so that receiveResult can later
        // match the result to the original startActivityForResult call.
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val sub = subActivityFor(main)

        // The expiry alert is shown over the sub-screen; its positive button closes SubActivity
        // with an ERROR extra naming the session expiry.
        ConnectionStateUtil.alertSessionExpireSubActivity(sub, sub)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        AppTest.waitUntil("the sub-screen to close") { sub.isFinishing }
        assertEquals(ErrorNavigation.SessionExpire.value, shadowOf(sub).resultIntent.getStringExtra("ERROR"))

        // Robolectric does not deliver activity results by itself, so the sub-screen's result is
        // handed to MainActivity by hand. The wait below then needs both a new NavHostFragment and
        // the app top.
        shadowOf(main).receiveResult(request, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        AppTest.waitUntil("the rebuilt navigation") {
            main.navHostFragment !== navHostBefore && AppTest.currentFragment(main) is LoginFragment
        }
        assertNotSame(navHostBefore, main.navHostFragment)
        assertEquals(listOf(main.navHostFragment), main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>())
    }
}
