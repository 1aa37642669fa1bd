// Stand-in for the in-app messaging SDK's HTML content loader (the SDK and its message API are not
// served by any registry): fetches an HTML message's response from the message's "html_url"
// (http(s), file: or any URL Java can open) and keeps it per message id. Fetching blocks, so
// callers run it off the UI thread.
package io.repro.android.message.m;

import io.repro.android.Logger;
import io.repro.android.message.model.InAppMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HtmlContentLoader {
    public static class Result {
        private final HtmlResponse response;

        Result(HtmlResponse response) {
            this.response = response;
        }

        public HtmlResponse getResponse() {
            return response;
        }

        public String getHtml() {
            return response.body.content.html;
        }

        /** Rewards come from Silver Egg recommendations, which are not served here. */
        public String getRewardId() {
            return null;
        }
    }

    private static HtmlContentLoader instance = null;

    private final Map<String, Result> results = new HashMap<>();

    public static synchronized HtmlContentLoader getInstance() {
        if (instance == null) {
            instance = new HtmlContentLoader();
        }
        return instance;
    }

    /** The message's response, fetched now unless it was fetched before; null when it fails. */
    public Result fetchHtml(InAppMessage message) {
        synchronized (this) {
            if (results.containsKey(message.getId())) {
                return results.get(message.getId());
            }
        }
        String url = message.getHtmlUrl();
        try (InputStream stream = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            Result result = new Result(new HtmlResponse(new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()))));
            synchronized (this) {
                results.put(message.getId(), result);
            }
            return result;
        } catch (Exception e) {
            Logger.error("Could not fetch the HTML message at " + url, e);
            return null;
        }
    }

    /** Silver Egg's recommendation service is not reachable here: the message's own HTML is used. */
    public Result fetchSilverEggHtml(InAppMessage message, String accountId, String secret, boolean reload) {
        return fetchHtml(message);
    }

    public void prefetch(InAppMessage message) {
        if (!message.getHtmlUrl().isEmpty()) {
            fetchHtml(message);
        }
    }

    /** Drops the responses of messages that are not in the list. */
    public synchronized void retainOnly(List<InAppMessage> messages) {
        Set<String> ids = new HashSet<>();
        for (InAppMessage message : messages) {
            ids.add(message.getId());
        }
        results.keySet().retainAll(ids);
    }

    public synchronized void clear() {
        results.clear();
    }
}
