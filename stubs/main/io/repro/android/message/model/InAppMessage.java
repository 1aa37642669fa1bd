// Stand-in for the in-app messaging SDK's message model (the SDK is not served by any registry):
// one message parsed from the messages JSON the SDK core receives, e.g.
// {"id": "m1", "variant_group_id": "", "format": "dialog", "trigger": "event name", "full_image": false,
//  "html_url": "...", "panels": {"phone": {MessageContent}, "tablet": {MessageContent}}}.
// Its content is the panel for this device kind.
package io.repro.android.message.model;

import io.repro.android.ResourceHelper;
import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.o.TriggerEvent;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessage implements Serializable {
    public enum MessageFormat {
        BANNER, OVERLAY, DIALOG, DIALOG_IMAGE_ONLY, CONTROL_GROUP, HTML
    }

    /** Matches events by the name given in the message's "trigger". */
    public static class Trigger implements Serializable {
        private final String eventName;

        Trigger(String eventName) {
            this.eventName = eventName;
        }

        public boolean matches(TriggerEvent event) {
            return event != null && eventName.equals(event.getName());
        }

        @Override
        public String toString() {
            return eventName;
        }
    }

    private final String json;
    private final String id;
    private final String variantGroupId;
    private final String format;
    private final Trigger trigger;
    private final boolean suppressed;
    private final boolean fullImage;
    private final String htmlUrl;
    private final String silverEggSettings;
    private final MessageContent content;
    private TriggerEvent triggerEvent = null;

    public InAppMessage(JSONObject json, String deviceInfo) throws JSONException {
        this.json = json.toString();
        id = json.getString("id");
        variantGroupId = json.optString("variant_group_id", "");
        format = json.getString("format");
        trigger = new Trigger(json.getString("trigger"));
        suppressed = json.optBoolean("suppressed", false);
        fullImage = json.optBoolean("full_image", false);
        htmlUrl = json.optString("html_url", "");
        JSONObject silverEgg = json.optJSONObject("silver_egg_settings");
        silverEggSettings = silverEgg == null ? null : silverEgg.toString();
        JSONObject panels = json.optJSONObject("panels");
        JSONObject panel = panels == null ? null : panels.optJSONObject(deviceInfo);
        content = panel == null ? null : new MessageContent(panel);
    }

    public String getId() {
        return id;
    }

    public String getVariantGroupId() {
        return variantGroupId;
    }

    /** Throws IllegalStateException for a format this SDK does not know. */
    public MessageFormat getFormat() {
        switch (format) {
            case "banner": return MessageFormat.BANNER;
            case "overlay": return MessageFormat.OVERLAY;
            case "dialog": return MessageFormat.DIALOG;
            case "dialog_image_only": return MessageFormat.DIALOG_IMAGE_ONLY;
            case "control_group": return MessageFormat.CONTROL_GROUP;
            case "html": return MessageFormat.HTML;
            default: throw new IllegalStateException("Unknown message format: " + format);
        }
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public boolean isFullImage() {
        return fullImage;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    /** The Silver Egg settings as JSON text, or null when the message has none. */
    public String getSilverEggSettings() {
        return silverEggSettings;
    }

    public MessageContent getContent() {
        return content;
    }

    public boolean hasMissingPanels() {
        return content == null;
    }

    /** True when both were parsed from the same JSON. */
    public boolean isSameAs(InAppMessage other) {
        return other != null && json.equals(other.json);
    }

    public void setTriggerEvent(TriggerEvent triggerEvent) {
        this.triggerEvent = triggerEvent;
    }

    /** True when the content's image is in the image cache. */
    public boolean isImageReady() {
        return content != null && ImageCache.getInstance(ResourceHelper.getContext()).getBitmap(content) != null;
    }

    /** True when the content has no image or its image is in the image cache. */
    public boolean isImageLoaded() {
        return content != null && (content.getImageUrl().isEmpty() || isImageReady());
    }

    public String getShownEvent() {
        return "in_app_message_shown:" + id + " (" + triggerEvent + ")";
    }
}
