/*
 * Shows a web page whose URL arrives as an intent extra, inside a WebView with back, forward,
 * reload and close buttons. onCreate sets the WebView up only when that extra is present. It
 * appends to the user agent, enables JavaScript, shows page alert and confirm calls as native
 * dialogs, and installs a client that decides which links leave the app. After each page load, the
 * client greys out the back or forward button when there is no history in that direction. onResume
 * reads the same extra again to log a screen view.
 */
package com.ellerix.card

import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import com.ellerix.card.const_.WebViewUrlsConstants
import com.ellerix.card.databinding.ActivityWebViewBinding
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.TrackingScreenNameUtils
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    companion object {
        /**
         * Intent extra key for the URL to open. Without it, nothing is loaded, no button is wired,
         * and only a debug log is written.
         */
        const val EXTRA_WEB_URL = "open_web_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val message = intent.getStringExtra(EXTRA_WEB_URL)
        if (message != null) {
            binding.webView.apply {
                webViewClient = setWebViewClient()
                // Appends to the default user agent rather than replacing it, so the default
                // tokens stay and the extra ones follow them.
                settings.userAgentString += " auWALLET auSmartphoneApp"
                settings.javaScriptEnabled = true
                val context = this@WebViewActivity
                webChromeClient = object : WebChromeClient() {
                    // Returning true tells the WebView the alert is handled here. OK and dismissal
                    // both cancel the JsResult, which releases the page's blocked script.
                    override fun onJsAlert(view: WebView?, url: String?, message: String,
                                           result: JsResult?): Boolean {
                        AlertDialog.Builder(context)
                            .setMessage(message)
                            .setOnCancelListener { result!!.cancel() }
                            .setPositiveButton(android.R.string.ok) {_, _ ->
                                result!!.cancel()
                            }
                            .create().show()
                        return true
                    }

                    // OK confirms, so the page's confirm() returns true. The Cancel button and
                    // dismissal both cancel, so it returns false.
                    override fun onJsConfirm(view: WebView?, url: String?, message: String?,
                                             result: JsResult?): Boolean {
                        AlertDialog.Builder(context)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok) {_, _ ->
                                result!!.confirm()
                            }
                            .setOnCancelListener { result!!.cancel() }
                            .setNegativeButton(android.R.string.cancel) { _, _ ->
                                result!!.cancel()
                            }
                            .create().show()
                        return true
                    }

                }
                loadUrl(message)
            }
            binding.imageBack.setOnClickListener {
                binding.webView.goBack()
            }
            binding.imageForward.setOnClickListener {
                binding.webView.goForward()
            }
            binding.imageReload.setOnClickListener {
                binding.webView.reload()
            }
            binding.imageClose.setOnClickListener {
                finish()
            }
        } else {
            Log.d(TAG, "message is null")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a screen view is recorded each time, not only
        // after creation.
        val message = intent.getStringExtra(EXTRA_WEB_URL)
        if (message != null) {
            val trackingName = TrackingScreenNameUtils.getTrackingWebViewScreenName(this, message)
            AnalyticsUtil.recordFirebaseScreenView(trackingName)
        }
    }

    private fun setWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Returns true to keep the WebView from loading the URL and false to let it load. tel:
             * links always go outside. For a link tap (SRC_ANCHOR_TYPE) or an UNKNOWN_TYPE hit, a
             * URL in neither whitelist is opened outside and blocked, while a whitelisted one
             * loads here. Other hit types, such as image links, skip the checks. For example,
             * tapping a link to a host in neither list calls openOutside and returns true.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (view != null) {
                    if (url != null) {
                        if (url.startsWith("tel:")) {
                            WebViewUtils.openOutside(this@WebViewActivity, url)
                            return true
                        } else if (view.hitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE || view.hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                            if (WebViewUtils.isIncludedWhitelist(url)) {
                                if (url == WebViewUrlsConstants.LOGIN_ERROR_MEMBER_SITE) {
                                    WebViewUtils.openOutside(this@WebViewActivity, url)
                                }
                            } else if (!WebViewUtils.isIncludeSubDomainWhitelist(url)) {
                                WebViewUtils.openOutside(this@WebViewActivity, url)
                                return true
                            }
                        }
                    }
                    // A null url also reaches this, so the WebView loads normally.
                    false
                } else {
                    true
                }
            }


            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                if (host.equals("login.wallet-card.example")) {}
            }

            /**
             * Runs after every load, including back and forward steps, so the arrows track the
             * history. Each arrow is black and clickable when a step exists that way, gray and
             * unclickable otherwise. Until the first load ends, setOnClickListener leaves both
             * arrows clickable.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view ?: return

                if (view.canGoBack()) {
                    binding.imageBack.setImageResource(R.drawable.ic_baseline_arrow_back_black)
                    binding.imageBack.isClickable = true
                } else {
                    binding.imageBack.setImageResource(R.drawable.ic_baseline_arrow_back_gray)
                    binding.imageBack.isClickable = false
                }

                if (view.canGoForward()) {
                    binding.imageForward.setImageResource(R.drawable.ic_baseline_arrow_forward_black)
                    binding.imageForward.isClickable = true
                } else {
                    binding.imageForward.setImageResource(R.drawable.ic_baseline_arrow_forward_gray)
                    binding.imageForward.isClickable = false
                }
            }
        }
    }
}
