/*
 * Walks the login flow under Robolectric: the tutorial, the terms, the choice of login method, the
 * login-complete screen and the app top a returning user sees, plus a unit check of the tutorial's
 * swipe listener. Each test seeds preferences and the biometric and keyguard shadows first, then
 * launches MainActivity through AppTest. It taps data-bound views and waits until the expected
 * fragment shows. The main looper is paused, so tap advances its clock and runs the posted work,
 * and waitFor names the showing screen when a wait times out.
 */
package com.ellerix.card.ui.login

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.card.AppTest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentLoginBinding
import com.ellerix.card.databinding.FragmentLoginCompleteBinding
import com.ellerix.card.databinding.FragmentLoginSettingBinding
import com.ellerix.card.databinding.FragmentTermsAgreeBinding
import com.ellerix.card.databinding.FragmentTutorialBinding
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.ui.home.HomeFragment
import com.ellerix.card.ui.login_complete.LoginCompleteFragment
import com.ellerix.card.ui.login_setting.AutoLoginDialog
import com.ellerix.card.ui.login_setting.LoginSettingFragment
import com.ellerix.card.ui.terms_agree.TermsAgreeFragment
import com.ellerix.card.ui.tutorial.SwipeControlTouchListener
import com.ellerix.card.ui.tutorial.TutorialFragment
import com.ellerix.card.util.LoginMethod
import com.ellerix.card.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun screen(activity: MainActivity) = AppTest.currentFragment(activity)

    /**
     * Takes the data binding attached to the current fragment's root view. T is chosen by the
     * caller, so the wrong binding type fails at the assignment, and a missing fragment or binding
     * throws at the !!.
     */
    private fun <T : ViewDataBinding> binding(activity: MainActivity): T =
        DataBindingUtil.getBinding(screen(activity)!!.requireView())!!

    /**
     * Rethrows a timed-out wait with the current screen appended, so the failure shows which
     * fragment the flow stopped on.
     */
    private fun waitFor(activity: MainActivity, what: String, condition: () -> Boolean) = try {
        AppTest.waitUntil(what, condition = condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the screen is ${screen(activity)}")
    }

    /** Taps [view] once its single-click window has passed. */
    private fun tap(view: View) {
        // 1100 ms of looper time pass before the click, so two taps in a row fall outside the
        // single-click window; idle() then runs whatever the click posted, such as a navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The agreement and saved-token flags skip the tutorial and terms. A null method leaves the
     * authentication type unset, and the ID login then opens the login settings.
     */
    private fun returningUser(method: LoginMethod?) {
        PreferenceUtils.setAgreementFlag(context, true)
        PreferenceUtils.setSavedTokenFlag(context, true)
        method?.let { PreferenceUtils.setAuthenticationType(context, it) }
    }

    private fun biometricAvailable(available: Boolean) {
        val manager: ShadowBiometricManager = Shadow.extract(context.getSystemService(BiometricManager::class.java))
        manager.setCanAuthenticate(available)
        // Without a type the shadow answers "no hardware"
        if (available) manager.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // The keyguard is secure in both cases, so only the biometric answers differ between
        // available and unavailable.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
    }

    private fun appTop(activity: MainActivity): FragmentLoginBinding {
        // The safe calls keep the condition false, rather than throwing, while another fragment is
        // showing or its view and binding are not there yet.
        waitFor(activity, "the app-top buttons") {
            (screen(activity) as? LoginFragment)?.view?.let { DataBindingUtil.getBinding<FragmentLoginBinding>(it) }
                ?.layoutButtons?.visibility == View.VISIBLE
        }
        return binding(activity)
    }

    @Test
    fun newUserGoesThroughTutorialTermsAndTheFirstLoginToHome() {
        val activity = AppTest.launch().get()
        waitFor(activity, "the tutorial") { screen(activity) is TutorialFragment }
        val tutorial = binding<FragmentTutorialBinding>(activity)
        // Next moves the pager to page 1; skip then leaves the tutorial directly for the terms,
        // where agree stays disabled until the checkbox is ticked.
        tap(tutorial.toNextButton)
        assertEquals(1, tutorial.customViewPager.currentItem)
        tap(tutorial.toSkipButton)

        waitFor(activity, "the terms") { screen(activity) is TermsAgreeFragment }
        val terms = binding<FragmentTermsAgreeBinding>(activity)
        assertFalse(terms.imgBtnAgree.isEnabled)
        tap(terms.imgBtnCheckbox)
        assertTrue(terms.imgBtnAgree.isEnabled)
        tap(terms.imgBtnAgree)

        waitFor(activity, "the login settings") { screen(activity) is LoginSettingFragment }
        assertTrue(PreferenceUtils.getAgreementFlag(context))
        assertTrue(PreferenceUtils.getSavedTokenFlag(context))
        val setting = binding<FragmentLoginSettingBinding>(activity)
        // Decision stays disabled until a method is picked; picking btnLoginSettingAuid shows its
        // check mark, and the decision stores LoginMethod.AU_ID.
        assertFalse(setting.btnDecision.isEnabled)
        tap(setting.btnLoginSettingAuid)
        assertEquals(View.VISIBLE, setting.checkAuidLogin.visibility)
        tap(setting.btnDecision)

        waitFor(activity, "the login complete screen") { screen(activity) is LoginCompleteFragment }
        assertEquals(LoginMethod.AU_ID, PreferenceUtils.getAuthenticationType(context))
        tap(binding<FragmentLoginCompleteBinding>(activity).btnToApplicationTop)
        waitFor(activity, "the home screen") { screen(activity) is HomeFragment }
    }

    @Test
    fun withoutASavedMethodTheIdLoginAsksForOneAndTheNotificationButtonGoesHome() {
        returningUser(null)
        biometricAvailable(true)
        val activity = AppTest.launch().get()
        tap(appTop(activity).loginByAuId)
        waitFor(activity, "the login settings") { screen(activity) is LoginSettingFragment }
        val setting = binding<FragmentLoginSettingBinding>(activity)

        // The biometric choice only shows its check mark after the prompt succeeds, so the shadow
        // prompt is made to pass.
        tap(setting.btnLoginSettingBiometric)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(activity, "biometric chosen") { setting.checkBiometricLogin.visibility == View.VISIBLE }

        tap(setting.btnLoginSettingAuto)
        // The auto-login choice asks for confirmation in a dialog fragment tagged auto; idle()
        // lets it show before its positive button is pressed.
        val dialog = screen(activity)!!.childFragmentManager.findFragmentByTag("auto") as AutoLoginDialog
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // dialog.dialog becomes null once the fragment's dialog is dismissed, and choosing auto
        // also clears the biometric check mark.
        waitFor(activity, "auto chosen") { setting.checkAutoLogin.visibility == View.VISIBLE && dialog.dialog == null }
        assertTrue(setting.checkBiometricLogin.visibility != View.VISIBLE)

        tap(setting.btnDecision)
        waitFor(activity, "the login complete screen") { screen(activity) is LoginCompleteFragment }
        assertEquals(LoginMethod.AUTO, PreferenceUtils.getAuthenticationType(context))
        // POST_NOTIFICATIONS is not granted here, so the continue button goes home with
        // isNotificationDialogShown set. In the next test the permission is granted, and the same
        // button opens the notification settings.
        tap(binding<FragmentLoginCompleteBinding>(activity).btnContinueToNotificationSettings)
        waitFor(activity, "the home screen") { screen(activity) is HomeFragment }
        assertTrue((screen(activity) as HomeFragment).requireArguments().getBoolean("isNotificationDialogShown"))
    }

    @Test
    fun withNotificationsAllowedTheContinueButtonOpensNotificationSettings() {
        returningUser(null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppTest.launch().get()
        tap(appTop(activity).loginByAuId)
        waitFor(activity, "the login settings") { screen(activity) is LoginSettingFragment }
        val setting = binding<FragmentLoginSettingBinding>(activity)
        tap(setting.btnLoginSettingAuid)
        tap(setting.btnDecision)
        waitFor(activity, "the login complete screen") { screen(activity) is LoginCompleteFragment }
        tap(binding<FragmentLoginCompleteBinding>(activity).btnContinueToNotificationSettings)
        waitFor(activity, "the notification settings") {
            activity.navHostFragment.navController.currentDestination?.id == R.id.navigation_notification_settings
        }
    }

    @Test
    fun aReturningBiometricUserGetsInAfterTheBiometricCheck() {
        returningUser(LoginMethod.BIOMETRIC)
        biometricAvailable(true)
        val activity = AppTest.launch().get()
        val top = appTop(activity)
        assertEquals(View.VISIBLE, top.loginByBiometricAuthentication.visibility)
        tap(top.loginByBiometricAuthentication)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(activity, "the home screen") { screen(activity) is HomeFragment }
    }

    @Test
    fun unavailableBiometricsHideTheBiometricChoice() {
        returningUser(null)
        biometricAvailable(false)
        val activity = AppTest.launch().get()
        tap(appTop(activity).loginByAuId)
        waitFor(activity, "the login settings") { screen(activity) is LoginSettingFragment }
        val setting = binding<FragmentLoginSettingBinding>(activity)
        waitFor(activity, "the biometric choice hidden") { setting.btnLoginSettingBiometric.visibility == View.GONE }
    }

    @Test
    fun theAppTopShowsItsButtonsOneSplashSecondLaterWithoutHoldingTheMainThread() {
        returningUser(LoginMethod.AU_ID)
        val activity = AppTest.launch().get()
        waitFor(activity, "the app top") { (screen(activity) as? LoginFragment)?.view != null }
        // The buttons start INVISIBLE, and advancing the paused looper by one second shows them.
        // So the delay is a posted task, not a blocking wait on the main thread.
        assertEquals(View.INVISIBLE, binding<FragmentLoginBinding>(activity).layoutButtons.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, binding<FragmentLoginBinding>(activity).layoutButtons.visibility)
    }

    @Test
    fun aReturningAutoLoginUserGetsInAfterTheUpdateCheckWithoutTapping() {
        returningUser(LoginMethod.AUTO)
        val activity = AppTest.launch().get()
        waitFor(activity, "the home screen") { screen(activity) is HomeFragment }
    }

    @Test
    fun aLoginErrorLeavesNoSpinnerOverTheAppTop() {
        returningUser(LoginMethod.AU_ID)
        // The server is touched first, as in the settings-failure test of AppFrameTest. The API
        // URL then points at a just-freed local port with nothing listening, so the login call
        // fails.
        AppTest.server
        System.setProperty(CardApiServer.API_URL, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            val activity = AppTest.launch().get()
            tap(appTop(activity).loginByAuId)
            waitFor(activity, "the error screen") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(R.id.navigation_error, shadowOf(activity).nextStartedActivity.getIntExtra(SubActivity.START_DEST_ID, 0))
            // The progress overlay must be gone too; it is looked up in the whole window, not just
            // the fragment.
            assertNull(activity.window.decorView.findViewById<View>(R.id.progress_layout))
        } finally {
            // Restored even when an assertion fails, so later tests reach the stub server again.
            System.setProperty(CardApiServer.API_URL, AppTest.server.url)
        }
    }

    @Test
    fun theTutorialPagerTakesOnlyBackwardSwipes() {
        // The listener is exercised on a bare RecyclerView with synthetic events in which only x
        // changes and y stays at 100.
        val listener = SwipeControlTouchListener()
        val pager = RecyclerView(context)
        fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 100f, 0)
        // After a down at x 500, a move to 300 (leftward, forward) is intercepted and so kept from
        // the pager; a move to 700 (rightward, backward) is not.
        assertFalse(listener.onInterceptTouchEvent(pager, touch(MotionEvent.ACTION_DOWN, 500f)))
        assertTrue(listener.onInterceptTouchEvent(pager, touch(MotionEvent.ACTION_MOVE, 300f)))
        assertFalse(listener.onInterceptTouchEvent(pager, touch(MotionEvent.ACTION_MOVE, 700f)))
    }

    @Test
    fun theAppTopHidesTheDebugSkipAuthentication() {
        returningUser(LoginMethod.AU_ID)
        val activity = AppTest.launch().get()
        val top = appTop(activity)
        // The debug skip-authentication controls stay out of sight: the text is GONE, its layout
        // is not shown, and no visible text reads Send.
        assertEquals(View.GONE, top.textSkipAuthentication.visibility)
        assertFalse(top.skipAuthenticationLayout.linearLayout.isShown)
        assertFalse(AppTest.visibleTexts(activity.window.decorView).any { it == "Send" })
    }
}
