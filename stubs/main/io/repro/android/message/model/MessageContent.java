// Stand-in for the in-app messaging SDK's message content (the SDK is not served by any registry):
// one panel of a message, e.g. {"title": "...", "body": "...", "image_url": "file:///...",
// "button_1_text": "OK", "button_1_url": "", "button_2_text": "", "title_color": "#212121", ...}.
// Colours are "#RRGGBB" or "#AARRGGBB"; absent ones take readable defaults.
package io.repro.android.message.model;

import android.graphics.Color;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageContent implements Serializable {
    private final String title;
    private final String body;
    private final String imageUrl;
    private final int titleColor;
    private final int bodyColor;
    private final int backgroundColor;
    private final int overlayColor;
    private final String[] buttonTexts = new String[2];
    private final String[] buttonUrls = new String[2];
    private final int[] buttonTextColors = new int[2];
    private final int[] buttonBackgroundColors = new int[2];

    MessageContent(JSONObject panel) {
        title = panel.optString("title", "");
        body = panel.optString("body", "");
        imageUrl = panel.optString("image_url", "");
        titleColor = color(panel, "title_color", "#212121");
        bodyColor = color(panel, "body_color", "#424242");
        backgroundColor = color(panel, "background_color", "#FFFFFF");
        overlayColor = color(panel, "overlay_color", "#99000000");
        for (int i = 0; i < 2; i++) {
            String key = "button_" + (i + 1);
            buttonTexts[i] = panel.optString(key + "_text", "");
            buttonUrls[i] = panel.optString(key + "_url", "");
            buttonTextColors[i] = color(panel, key + "_text_color", "#FFFFFF");
            buttonBackgroundColors[i] = color(panel, key + "_background_color", i == 0 ? "#1565C0" : "#757575");
        }
    }

    private static int color(JSONObject panel, String key, String defaultColor) {
        return Color.parseColor(panel.optString(key, defaultColor));
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /** The image's URL, or "" when the panel has no image. */
    public String getImageUrl() {
        return imageUrl;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getBodyColor() {
        return bodyColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public String getButton1Text() {
        return buttonTexts[0];
    }

    public String getButton1Title() {
        return getButton1Text();
    }

    public String getButton2Text() {
        return buttonTexts[1];
    }

    public String getButton2Title() {
        return getButton2Text();
    }

    public int getButton1TextColor() {
        return buttonTextColors[0];
    }

    public int getButton1BackgroundColor() {
        return buttonBackgroundColors[0];
    }

    public int getButton2TextColor() {
        return buttonTextColors[1];
    }

    public int getButton2BackgroundColor() {
        return buttonBackgroundColors[1];
    }

    /** The link button index (0 or 1) opens, or "" when it only closes the message. */
    public String getButtonUrl(int index) {
        return buttonUrls[index];
    }
}
