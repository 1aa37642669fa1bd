// Stand-in for the in-app messaging SDK's JavaScript bridge (the SDK is not served by any
// registry): the object an HTML message's page reaches as "__repro_native_interface".
package io.repro.android;

import android.webkit.JavascriptInterface;

public final class WebViewBridge {
    private WebViewBridge() {
    }

    public static class NativeInterface {
        private final String silverEggJson;

        public NativeInterface(String silverEggJson) {
            this.silverEggJson = silverEggJson;
        }

        /** The Silver Egg data handed to the page, or null. */
        @JavascriptInterface
        public String getSilverEggJson() {
            return silverEggJson;
        }
    }
}
