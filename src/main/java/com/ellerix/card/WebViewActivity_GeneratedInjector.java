/*
 * Declares one method that an implementer uses to inject into a WebViewActivity.
 */
package com.ellerix.card;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
