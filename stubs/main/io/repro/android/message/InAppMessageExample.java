// Stands in for the part of the in-app messaging SDK's core (not served by any registry) that
// receives messages and triggers them: loads one message of each format the manager shows (dialog,
// image-only dialog, overlay, HTML), each triggered by the event named after its format, with a
// placeholder image and the HTML message's response written to local files (no network).
package io.repro.android.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import io.repro.android.ResourceHelper;
import io.repro.android.message.o.TriggerEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessageExample {
    /** The formats loaded; each is also the name of the event that triggers its message. */
    public static final String[] FORMATS = {"dialog", "dialog_image_only", "overlay", "html"};

    private InAppMessageExample() {
    }

    /** Writes the image and the HTML response into the cache directory and loads the messages. */
    public static void load(Context context) throws IOException, JSONException {
        ResourceHelper.setContext(context);
        File image = new File(context.getCacheDir(), "in_app_message_example.png");
        Bitmap bitmap = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#FB8C00"));
        try (OutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File html = new File(context.getCacheDir(), "in_app_message_example.json");
        String page = "<html><body><h1>HTML message</h1><a href=\"https://example.com/\">Open</a> <a href=\"close:\">Close</a></body></html>";
        try (OutputStream out = new FileOutputStream(html)) {
            out.write(new JSONObject().put("success", true).put("body", new JSONObject().put("content",
                    new JSONObject().put("html", page))).toString().getBytes(StandardCharsets.UTF_8));
        }

        JSONArray messages = new JSONArray();
        for (String format : FORMATS) {
            JSONObject panel = new JSONObject()
                    .put("title", "Message: " + format)
                    .put("body", "Shown by the in-app message example.")
                    .put("image_url", Uri.fromFile(image).toString())
                    .put("button_1_text", "OK")
                    .put("button_2_text", format.equals("dialog") ? "Later" : "");
            messages.put(new JSONObject()
                    .put("id", "example_" + format)
                    .put("format", format)
                    .put("trigger", format)
                    .put("html_url", format.equals("html") ? Uri.fromFile(html).toString() : "")
                    .put("panels", new JSONObject().put("phone", panel).put("tablet", panel)));
        }
        InAppMessageManager.getInstance().updateMessages(messages);
    }

    /** Triggers the message of this format on the activity. */
    public static void show(Activity activity, String format) {
        InAppMessageManager.getInstance().triggerMessages(activity, new TriggerEvent(format));
    }
}
