/*
 * Checks an event name and its property map against length, count and type limits, and stops at
 * the first broken rule, keeping it for getErrorMessage to turn into text. The constructor merges
 * extras over the properties, and setRequiredPropertyName adds keys that must be present; it has
 * to be called before validateStandardEvent or validateCustomEvent for those keys to count. The
 * two validate entry points differ only in whether a name starting with "___repro___" is accepted.
 * getErrorMessage returns an empty string until a validation has failed.
 */
package io.repro.android.tracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventValidator {
    private final String eventName;
    /**
     * Either the caller's map itself (when there are no extras) or a new merged map; validation
     * only reads it.
     */
    private final Map<String, Object> properties;
    private final ArrayList<String> requiredPropertyNames = new ArrayList<>();

    /**
     * Assigned only when validate fails; null means no failure has been recorded.
     */
    private EventValidationError error;

    public EventValidator(String eventName, Map<String, Object> properties, Map<String, Object> extras) {
        this.eventName = eventName;
        // The extras are added after the properties are copied, so an extra replaces a property
        // with the same key: property "value"=1.0 and extra "value"=2.0 validate as 2.0. The
        // 20-entry limit counts the merged map.
        if (extras != null) {
            Map<String, Object> merged = new HashMap<>(properties);
            merged.putAll(extras);
            this.properties = merged;
        } else {
            this.properties = properties;
        }
        this.error = null;
    }

    private enum EventValidationErrorKind {
        EVENT_NAME_IS_BLANK,
        EVENT_NAME_IS_TOO_LONG,
        CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX,
        PROPERTY_KEY_IS_BLANK,
        PROPERTY_KEY_IS_TOO_LONG,
        PROPERTIES_CLASS_IS_INVALID,
        PROPERTIES_ARE_TOO_MANY_SET,
        STRING_PROPERTY_IS_TOO_LONG,
        DOUBLE_PROPERTY_IS_NAN,
        DOUBLE_PROPERTY_IS_INF,
        REQUIRED_PROPERTY_IS_MISSING,
    }

    /**
     * name carries the event name or the offending property key, depending on kind; detail carries
     * extra text such as the entry count or the rejected value, or null.
     */
    private static class EventValidationError {
        private final EventValidationErrorKind kind;
        private final String name;
        private final String detail;

        EventValidationError(EventValidationErrorKind kind, String name, String detail) {
            this.kind = kind;
            this.name = name;
            this.detail = detail;
        }

        private String getName() {
            return this.name;
        }

        private EventValidationErrorKind getKind() {
            return this.kind;
        }

        private String getDetail() {
            return this.detail;
        }
    }

    /**
     * Chooses the wording from the standard prefix: "___repro___Lead" gives "Didn't track standard
     * event", "Purchase" gives "Didn't track custom event", and a null name gives "Didn't track
     * event".
     */
    private String describeEvent() {
        String s;
        if (eventName == null) {
            s = "Didn't track event";
        } else {
            s = (eventName.startsWith("___repro___") ? "standard" : "custom");
            s = "Didn't track " + s + " event";
        }
        return s;
    }

    private String getEventNameWithoutPrefix() {
        String s = "";
        if (eventName != null) {
            // The ^ anchor strips the prefix only at the start, so "___repro___Lead" becomes
            // "Lead" while "x___repro___" stays unchanged.
            s = eventName.replaceFirst("^___repro___", "");
        }
        return s;
    }

    /**
     * A key counts as present only if its value is non-null, not JSONObject.NULL and not an empty
     * string; 0 or "0" still count as present.
     */
    private boolean isPropertySet(String name) {
        if (properties == null) {
            return false;
        }
        Object value = this.properties.get(name);
        if (value == null || (value == JSONObject.NULL)) {
            return false;
        }
        if ((value instanceof String) && (((String) value).isEmpty())) {
            return false;
        }
        return true;
    }

    /**
     * Each failing check records its error and breaks out of the labelled block to the shared
     * failure path at its end, so only the first broken rule is kept and later checks never run.
     */
    private boolean validate(boolean isStandardEvent) {
        EventValidationError error;
        check:
        {
            if (eventName == null || eventName.isEmpty()) {
                error = new EventValidationError(EventValidationErrorKind.EVENT_NAME_IS_BLANK, eventName, null);
                break check;
            }
            // A 191-character name passes; a 192-character name fails.
            if (eventName.length() > 191) {
                error = new EventValidationError(EventValidationErrorKind.EVENT_NAME_IS_TOO_LONG, eventName, null);
                break check;
            }
            // Standard events are expected to carry the prefix, so only custom events are rejected
            // for having it.
            if (!isStandardEvent && eventName.startsWith("___repro___")) {
                error = new EventValidationError(EventValidationErrorKind.CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX, eventName, null);
                break check;
            }
            // Up to 20 entries pass; 21 fails, with "21" stored as the detail. A null map passes
            // this check.
            if (!(properties == null || properties.size() <= 20)) {
                error = new EventValidationError(EventValidationErrorKind.PROPERTIES_ARE_TOO_MANY_SET, eventName, properties.size() + "");
                break check;
            }
            // Required keys are tested in the order they were added, so the first missing one is
            // the one reported.
            for (String propertyName : requiredPropertyNames) {
                if (!isPropertySet(propertyName)) {
                    error = new EventValidationError(EventValidationErrorKind.REQUIRED_PROPERTY_IS_MISSING, propertyName, null);
                    break check;
                }
            }
            // With a null map, isPropertySet is false for every key, so the loop above already
            // failed if any key was required; a null map succeeds only when nothing is required.
            if (properties == null) {
                return true; // cannot perform the following checks.
            }
            // Keys are visited in the map's own iteration order, so when several keys break rules,
            // which one is reported depends on that order.
            for (String key : properties.keySet()) {
                if (key == null || key.isEmpty()) {
                    error = new EventValidationError(EventValidationErrorKind.PROPERTY_KEY_IS_BLANK, key, null);
                    break check;
                }
                if (key.length() > 48) {
                    error = new EventValidationError(EventValidationErrorKind.PROPERTY_KEY_IS_TOO_LONG, key, null);
                    break check;
                }
                Object obj = properties.get(key);
                // Any Number subtype passes, as do null and JSONObject.NULL values; something like
                // a Boolean or a nested map fails, and its toString becomes the detail.
                if (!(obj instanceof String) && !(obj instanceof Number) && obj != null && obj != JSONObject.NULL) {
                    error = new EventValidationError(EventValidationErrorKind.PROPERTIES_CLASS_IS_INVALID, key, obj.toString());
                    break check;
                }
                // A string value of 192 characters fails here, and the whole value is kept as the
                // detail for the message.
                if (obj instanceof String && ((String) obj).length() > 191) {
                    error = new EventValidationError(EventValidationErrorKind.STRING_PROPERTY_IS_TOO_LONG, key, obj.toString());
                    break check;
                }
                // The NaN and infinity tests apply only to Double values; other Number types skip
                // both checks.
                if (obj instanceof Double && ((Double) obj).isNaN()) {
                    error = new EventValidationError(EventValidationErrorKind.DOUBLE_PROPERTY_IS_NAN, key, null);
                    break check;
                }
                if (obj instanceof Double && ((Double) obj).isInfinite()) {
                    error = new EventValidationError(EventValidationErrorKind.DOUBLE_PROPERTY_IS_INF, key, null);
                    break check;
                }
            }
            return true;
        }
        this.error = error;
        return false;
    }

    public final boolean validateStandardEvent() {
        return validate(true);
    }

    public final boolean validateCustomEvent() {
        return validate(false);
    }

    /**
     * Builds the text from the recorded kind. Name-level errors quote the full eventName, while
     * property-level errors quote the name with its prefix removed.
     */
    public final String getErrorMessage() {
        if (error == null) {
            return "";
        }
        String message = "";
        switch (error.getKind()) {
            case EVENT_NAME_IS_BLANK:
                message = "Didn't track event: Event name can't be blank.";
                break;
            case EVENT_NAME_IS_TOO_LONG:
                message = describeEvent() + ": Event name must be 191 characters or less; your current event name is " + eventName + ".";
                break;
            case CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX:
                message = "Didn't track custom event: Event name can't start with '___repro___'; your current event name is " + eventName + ".";
                break;
            case PROPERTY_KEY_IS_BLANK:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Property name can't be blank.";
                break;
            case PROPERTY_KEY_IS_TOO_LONG:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Property name must be 48 characters or less; your current property name is \"" + error.getName() + "\".";
                break;
            case PROPERTIES_CLASS_IS_INVALID:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Value of \"" + error.getName() + "\" property must be an instance of String or Number.";
                break;
            case PROPERTIES_ARE_TOO_MANY_SET:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": The number of properties must be less than 20; you currently have " + error.getDetail() + " set.";
                break;
            case STRING_PROPERTY_IS_TOO_LONG:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Value of \"" + error.getName() + "\" property must be 191 characters or less; your current property value is \"" + error.getDetail() + "\".";
                break;
            case DOUBLE_PROPERTY_IS_NAN:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Value of \"" + error.getName() + "\" property can't be NaN.";
                break;
            case DOUBLE_PROPERTY_IS_INF:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": Value of \"" + error.getName() + "\" property can't be Inf.";
                break;
            case REQUIRED_PROPERTY_IS_MISSING:
                message = describeEvent() + " \"" + getEventNameWithoutPrefix() + "\": " + error.getName() + " is required.";
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate names, and a name passed twice is
     * checked twice.
     */
    public void setRequiredPropertyName(String... names) {
        requiredPropertyNames.addAll(Arrays.asList(names));
    }
}
