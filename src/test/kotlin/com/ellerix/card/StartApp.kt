/*
 * Starts the app to be looked at by hand: with card.start.home set to true it logs a returning
 * user in, and otherwise it settles on the new-user screen. It lets the looper run three more
 * seconds, prints the current fragment and visible texts, and draws the decor view into a PNG.
 * NATIVE graphics mode lets the draw produce real pixels, and the qualifiers fix the window size.
 */
package com.ellerix.card

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite: its name does not end in Test).
 * Starts the card API stand-in, launches MainActivity under Robolectric, prints what the screen shows
 * and saves a screenshot to target/app-start.png: for a new user the tutorial. With
 * -Dcard.start.home=true it logs a returning user in first and shows the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("Card API stand-in at ${AppTest.server.url}")
        val activity = if (System.getProperty("card.start.home") == "true") {
            AppTest.loginToHome()
        } else {
            AppTest.launchSettled()
        }
        val settled = System.currentTimeMillis() + 3_000
        // waitUntil keeps pumping the looper until three wall-clock seconds pass, so late loads
        // finish before the capture.
        AppTest.waitUntil("the screen to settle") { System.currentTimeMillis() > settled }
        val root = activity.window.decorView
        println("Screen: ${AppTest.currentFragment(activity)?.javaClass?.simpleName}")
        AppTest.visibleTexts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size, which follows the configured
        // qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
