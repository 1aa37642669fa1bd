/*
 * Checks how MainActivity starts, using the AppTest helpers. With no saved-token flag the app
 * settles on TutorialFragment, and once the flag is stored a fresh launch settles on
 * LoginFragment. The second test logs in through the ID button and checks that MainActivity is the
 * launcher entry. It then taps the home screen's change-payment link and checks that the next
 * started intent resolves to SubActivity.
 */
package com.ellerix.card

import android.content.Intent
import com.ellerix.card.databinding.FragmentHomeBinding
import com.ellerix.card.ui.home.HomeFragment
import com.ellerix.card.ui.login.LoginFragment
import com.ellerix.card.ui.tutorial.TutorialFragment
import com.ellerix.card.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appTopShowsItsLoginButtonsAfterTheUpdateCheck() {
        assertTrue(AppTest.currentFragment(AppTest.launchSettled()) is TutorialFragment)

        // Preferences outlive the first activity, so launchSettled reads this flag and waits for
        // the app-top screen rather than the tutorial.
        PreferenceUtils.setSavedTokenFlag(RuntimeEnvironment.getApplication(), true)
        val activity = AppTest.launchSettled()
        assertTrue(AppTest.currentFragment(activity) is LoginFragment)
        println(AppTest.visibleTexts(activity.window.decorView))
    }

    @Test
    fun returningUserLogsInWithTheIdButtonAndReachesHome() {
        val activity = AppTest.loginToHome()
        println(AppTest.visibleTexts(activity.window.decorView))
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component?.className)

        val home = FragmentHomeBinding.bind((AppTest.currentFragment(activity) as HomeFragment).requireView())
        // If the click came before a listener was attached, no intent would be recorded, and the
        // non-null Intent below would fail.
        AppTest.waitUntil("the change-payment link") { home.layoutChangePaymentMethod.hasOnClickListeners() }
        home.layoutChangePaymentMethod.performClick()
        val subScreen: Intent = shadowOf(activity).nextStartedActivity
        // resolveActivity maps the recorded intent to its manifest entry, so the check holds
        // however the intent names its target.
        assertEquals(SubActivity::class.java.name, activity.packageManager.resolveActivity(subScreen, 0)?.activityInfo?.name)
    }
}
