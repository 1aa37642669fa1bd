// Stand-in for the in-app messaging SDK's image cache (the SDK is not served by any registry):
// decodes each message image once from its URL (http(s), file: or any URL Java can open) and keeps
// the bitmap in memory, keyed by URL. Loading blocks, so callers run it off the UI thread.
package io.repro.android.message.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Pair;

import io.repro.android.Logger;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.model.MessageContent;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageCache {
    private static ImageCache instance = null;

    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    /** The cache lives in memory, so it needs no context. */
    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    /** Loads the content's image unless it is cached already or the content has none. */
    public void load(MessageContent content) {
        String url = content.getImageUrl();
        if (url.isEmpty() || getBitmap(content) != null) {
            return;
        }
        try (InputStream stream = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                Logger.error("Could not decode the image at " + url);
                return;
            }
            synchronized (this) {
                bitmaps.put(url, bitmap);
            }
        } catch (Exception e) {
            Logger.error("Could not load the image at " + url, e);
        }
    }

    public void loadSync(MessageContent content) {
        load(content);
    }

    public void loadImages(MessageContent content) {
        load(content);
    }

    public void prefetch(MessageContent content) {
        load(content);
    }

    /** (URL, bitmap), or null when the image is not cached. */
    public synchronized Pair<String, Bitmap> getBitmap(MessageContent content) {
        Bitmap bitmap = bitmaps.get(content.getImageUrl());
        return bitmap == null ? null : new Pair<>(content.getImageUrl(), bitmap);
    }

    /** (URL, width and height in pixels), or null when the image is not cached. */
    public Pair<String, Point> getImageSize(MessageContent content) {
        Pair<String, Bitmap> pair = getBitmap(content);
        return pair == null ? null : new Pair<>(pair.first, new Point(pair.second.getWidth(), pair.second.getHeight()));
    }

    /** Drops the images no message in the list uses. */
    public synchronized void retainOnly(List<InAppMessage> messages) {
        Set<String> urls = new HashSet<>();
        for (InAppMessage message : messages) {
            if (message.getContent() != null) {
                urls.add(message.getContent().getImageUrl());
            }
        }
        bitmaps.keySet().retainAll(urls);
    }

    public synchronized void clear() {
        bitmaps.clear();
    }
}
