package com.ellerix.card

import android.view.View
import com.ellerix.card.ui.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appTopShowsItsLoginButtonsAfterTheUpdateCheck() {
        val activity = AppTest.launch().get()
        AppTest.waitUntil("the app-top screen") {
            activity.navHostFragment.childFragmentManager.fragments.firstOrNull() is LoginFragment &&
                activity.findViewById<View>(R.id.text_login_trouble)?.isShown == true
        }
        println(AppTest.visibleTexts(activity.window.decorView))
    }

    @org.junit.Before fun log() { org.robolectric.shadows.ShadowLog.stream = System.out }
    @Test
    fun returningUserLogsInWithTheIdButtonAndReachesHome() {
        val activity = AppTest.loginToHome()
        println(AppTest.visibleTexts(activity.window.decorView))
    }
}
