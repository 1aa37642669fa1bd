// Stand-in for the in-app messaging SDK's web view client for HTML messages (the SDK is not
// served by any registry): every link the message's page follows closes the message, and an
// http(s) link is opened outside it first. No Silver Egg service is here, so its cookie is unused.
package io.repro.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.repro.android.message.HtmlMessageFragment;
import io.repro.android.message.model.InAppMessage;

public class MessageWebViewClient extends WebViewClient {
    private final HtmlMessageFragment fragment;

    public MessageWebViewClient(HtmlMessageFragment fragment, InAppMessage message, String silverEggCookie) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if ("http".equals(url.getScheme()) || "https".equals(url.getScheme())) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, url));
            } catch (ActivityNotFoundException e) {
                Logger.warn("No app opens " + url);
            }
        }
        fragment.requestClose();
        return true;
    }
}
