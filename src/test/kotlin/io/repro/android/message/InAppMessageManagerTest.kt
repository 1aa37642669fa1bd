/*
 * Shows every format of InAppMessageExample on a plain Activity, checks each one's content and
 * closes it through its own control. idleUntil polls a condition while running the main looper.
 * The view helper looks up the message layouts' ids by name through Resources. The store is
 * cleared before loading, so earlier messages do not count. At the end the store must hold no
 * message left to display.
 */
package io.repro.android.message

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppMessageManagerTest {

    /**
     * Runs main-looper tasks and sleeps 10 ms between checks, so work on other threads can post
     * its results. It fails once 10 seconds have passed.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Ids are resolved by name at run time. getIdentifier returns 0 for an unknown name, and
     * findViewById then gives null.
     */
    private fun Dialog.view(name: String): View? =
        findViewById(context.resources.getIdentifier(name, "id", context.packageName))

    @Test
    fun eachFormatOfTheExampleShowsOnTheActivityAndItsButtonClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        InAppMessageManager.getInstance().clearMessages()
        InAppMessageExample.load(activity)
        // Each format's fragment is found under the canonical name of its class, which serves as
        // the fragment tag.
        val tags = mapOf(
            "dialog" to MessageDialogFragment::class.java, "dialog_image_only" to ImageOnlyDialogFragment::class.java,
            "overlay" to OverlayFragment::class.java, "html" to HtmlMessageFragment::class.java,
        )
        for (format in InAppMessageExample.FORMATS) {
            InAppMessageExample.show(activity, format)
            var dialog: Dialog? = null
            idleUntil {
                // A dialog counts as ready only when its root view is visible, not merely when the
                // fragment exists.
                dialog = (activity.fragmentManager.findFragmentByTag(tags[format]!!.canonicalName) as DialogFragment?)?.dialog
                dialog?.view("io_repro_android_message_root")?.visibility == View.VISIBLE
            }
            val shown = dialog!!
            assertTrue(format, shown.isShowing)
            println("$format: ${tags[format]!!.simpleName} shows ${com.ellerix.card.AppTest.visibleTexts(shown.window!!.decorView)}")
            if (format == "html") {
                val webView = shown.view("io_repro_android_message_html_webview") as WebView
                assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("HTML message"))
                // Hands the web view client a close: link as if it had been tapped in the HTML.
                shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkTo("close:"))
            } else {
                assertNotNull(format, (shown.view("io_repro_android_message_image") as ImageView).drawable)
                // The image-only dialog has no button, so the test taps its image to close it.
                if (format == "dialog_image_only") {
                    shown.view("io_repro_android_message_image")!!.performClick()
                } else {
                    assertEquals("Message: $format", (shown.view("io_repro_android_message_title") as TextView).text.toString())
                    // The dialog format names its button _button_1, while the other button formats
                    // use _button.
                    val button = if (format == "dialog") "io_repro_android_message_button_1" else "io_repro_android_message_button"
                    assertEquals("OK", (shown.view(button) as TextView).text.toString())
                    shown.view(button)!!.performClick()
                }
            }
            // Waits for this dialog to close before the next format, so the next lookup does not
            // find this one.
            idleUntil { !shown.isShowing }
        }
        // Every message was marked shown, so no event triggers one again.
        assertTrue(InAppMessageManager.getInstance().messageStore.displayableMessages.isEmpty())
    }

    /**
     * A hand-built request for shouldOverrideUrlLoading: a main-frame GET with a user gesture and
     * no headers, and not a redirect.
     */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
