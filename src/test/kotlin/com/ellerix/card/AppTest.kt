/*
 * Shared helpers that start MainActivity under Robolectric against a local CardApiServer and drive
 * it until a wanted screen appears. The server starts once, on first use of server, and stays up
 * for the whole JVM; launch touches it before building each activity. launchSettled and
 * loginToHome both go through launch and then pump the main looper with waitUntil, which is how
 * these tests let asynchronous work advance. The preferences a caller stores before launching
 * decide which screen the app settles on, so they must be written first.
 */
package com.ellerix.card

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.ellerix.card.databinding.FragmentLoginBinding
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.ui.home.HomeFragment
import com.ellerix.card.ui.login.LoginFragment
import com.ellerix.card.ui.tutorial.TutorialFragment
import com.ellerix.card.util.LoginMethod
import com.ellerix.card.util.PreferenceUtils
import com.kddi.android.lola.auIdLoginLOLa
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test support: the card API stand-in, started once and pointed at by the app's settings. */
object AppTest {
    /**
     * The lazy delegate runs this once per JVM, setting the auIdLoginLOLa.ID_TOKEN_PROPERTY system
     * property to CardApiServer.idToken() at the moment the server starts, before any activity is
     * launched.
     */
    val server: CardApiServer by lazy {
        CardApiServer.startForApp().also {
            System.setProperty(auIdLoginLOLa.ID_TOKEN_PROPERTY, CardApiServer.idToken())
        }
    }

    /**
     * AndroidX keeps one AndroidViewModelFactory, holding the first test's Application, in a static
     * field: each launch starts without it, so the AndroidViewModels read this test's preferences.
     */
    fun launch(): ActivityController<MainActivity> {
        // Reading the lazy property starts the server if no earlier call has.
        server
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Launches the app and waits for the screen it settles on after its update check: the tutorial
     * with its next button for a new user, the app top with its login buttons for a returning one.
     */
    fun launchSettled(): MainActivity {
        // The flag is read before launching so the wait knows which screen to expect; it has no
        // effect unless the caller stored it beforehand.
        val returning = PreferenceUtils.getSavedTokenFlag(RuntimeEnvironment.getApplication())
        val activity = launch().get()
        waitUntil(if (returning) "the app-top screen" else "the tutorial") {
            val (screen, view) = if (returning) LoginFragment::class to R.id.text_login_trouble else TutorialFragment::class to R.id.to_next_button
            // Both the fragment type and a shown key view are required, because the fragment can
            // be current before its layout is on screen.
            screen.isInstance(currentFragment(activity)) && activity.findViewById<View>(view)?.isShown == true
        }
        return activity
    }

    /** The screen the app's navigation shows now. */
    fun currentFragment(activity: MainActivity): Fragment? =
        activity.navHostFragment.childFragmentManager.fragments.firstOrNull()

    /** A returning user who logs in with the ID button: starts the app and ends on the home screen. */
    fun loginToHome(method: LoginMethod = LoginMethod.AU_ID): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        // All three values are stored before launch, so the app starts as a returning user and
        // waitUntil below expects the app-top screen.
        PreferenceUtils.setAgreementFlag(context, true)
        PreferenceUtils.setSavedTokenFlag(context, true)
        PreferenceUtils.setAuthenticationType(context, method)
        val activity = launch().get()
        // getBinding returns null until the view is inflated and bound, so the safe calls keep
        // polling rather than throwing.
        waitUntil("the app-top buttons") {
            (currentFragment(activity) as? LoginFragment)?.view?.let { loginBinding(it) }?.loginByAuId?.isClickable == true
        }
        // The buttons ignore taps within a second of the last one (the clock starts near zero).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        loginBinding(currentFragment(activity)!!.requireView())!!.loginByAuId.performClick()
        waitUntil("the home screen") { currentFragment(activity) is HomeFragment }
        return activity
    }

    private fun loginBinding(view: View): FragmentLoginBinding? = DataBindingUtil.getBinding(view)

    /** Runs the main looper (and lets the app's IO threads work) until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // A wall-clock deadline is used because background threads run in real time, while the
        // looper's clock moves only through idle and idleFor.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The sleep gives background threads real time to post results, and idleFor then
            // advances the looper clock by 100 ms so delayed tasks due in that span run. A pass
            // takes at least 20 ms, so the default 10,000 ms allows at most about 500 passes.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        fail("timed out waiting for $what")
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped, so empty labels add no entries.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited by index, so the texts come out depth-first in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
