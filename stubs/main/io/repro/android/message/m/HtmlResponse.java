// Stand-in for the in-app messaging SDK's HTML message response (the SDK is not served by any
// registry): the message API's answer {"success": true, "body": {"content": {"html": "..."}}}.
package io.repro.android.message.m;

import org.json.JSONObject;

public class HtmlResponse {
    public static class Content {
        public final String html;

        Content(String html) {
            this.html = html;
        }

        public boolean isBlank() {
            return html.trim().isEmpty();
        }
    }

    public static class Body {
        public final Content content;

        Body(Content content) {
            this.content = content;
        }
    }

    public final boolean success;
    public final Body body;

    HtmlResponse(JSONObject json) {
        success = json.optBoolean("success", false);
        JSONObject content = json.optJSONObject("body") == null ? null : json.optJSONObject("body").optJSONObject("content");
        body = new Body(new Content(content == null ? "" : content.optString("html", "")));
    }
}
