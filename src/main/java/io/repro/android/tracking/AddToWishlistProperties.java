/*
 * Holds five optional typed properties for an event (value, currency, content category, content
 * name and content ID) and a map of extra key-value pairs. Every typed field lives in a property
 * holder that records whether it was ever assigned, and the is…Set methods read that flag. clone
 * walks the five fields in order, copying only those that are set, then shallow-copies extras.
 * getStandardKeys hands back the fixed snake_case names that match the typed fields.
 */
package io.repro.android.tracking;

import io.repro.android.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/** Standard event properties for AddToWishlist. */
public final class AddToWishlistProperties implements StandardEventProperties, Cloneable {
    /**
     * Assigned only through setValue(double); the boxing there means a set value is never null, so
     * the unboxing in clone always has a number.
     */
    private final DoubleProperty value = new DoubleProperty();
    private final StringProperty currency = new StringProperty();
    private final StringProperty contentCategory = new StringProperty();
    private final StringProperty contentName = new StringProperty();
    private final StringProperty contentId = new StringProperty();

    /**
     * Null until setExtras runs; afterwards it is the very map passed in, not a copy, and
     * getExtras returns that same reference.
     */
    private Map<String, Object> extras = null;

    @Override
    public AddToWishlistProperties clone() {
        // Stays null if creating the copy throws; the catch reports it and null is returned, so
        // callers must handle a null clone.
        AddToWishlistProperties cloned = null;
        // Any exception while building the copy lands in the catch below, which reports it and
        // lets the method return null.
        try {
            cloned = new AddToWishlistProperties();
            // Only set fields are passed to the clone's setters, so a field the caller never
            // touched remains unset in the copy rather than becoming set to null.
            if (isValueSet()) {
                cloned.setValue(getValue());
            }
            if (isCurrencySet()) {
                cloned.setCurrency(getCurrency());
            }
            if (isContentCategorySet()) {
                cloned.setContentCategory(getContentCategory());
            }
            if (isContentNameSet()) {
                cloned.setContentName(getContentName());
            }
            if (isContentIdSet()) {
                cloned.setContentId(getContentId());
            }
            if (getExtras() != null) {
                // Copying into a new HashMap keeps key changes on the clone separate from this
                // object, while both maps point at the same value objects.
                cloned.setExtras(new HashMap<>(getExtras()));
            }
        } catch (Exception e) {
            ErrorReporter.report("the clone of standard event properties was failed", e);
        }
        return cloned;
    }

    public String getContentCategory() {
        return this.contentCategory.getValue();
    }

    public String getContentId() {
        return this.contentId.getValue();
    }

    public String getContentName() {
        return this.contentName.getValue();
    }

    public String getCurrency() {
        return this.currency.getValue();
    }

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    public Double getValue() {
        return this.value.getValue();
    }

    public boolean isContentCategorySet() {
        return this.contentCategory.isSet();
    }

    public boolean isContentIdSet() {
        return this.contentId.isSet();
    }

    public boolean isContentNameSet() {
        return this.contentName.isSet();
    }

    public boolean isCurrencySet() {
        return this.currency.isSet();
    }

    public boolean isValueSet() {
        return this.value.isSet();
    }

    public void setContentCategory(String contentCategory) {
        this.contentCategory.setValue(contentCategory);
    }

    public void setContentId(String contentId) {
        this.contentId.setValue(contentId);
    }

    public void setContentName(String contentName) {
        this.contentName.setValue(contentName);
    }

    public void setCurrency(String currency) {
        this.currency.setValue(currency);
    }

    public void setExtras(Map<String, Object> extra) {
        this.extras = extra;
    }

    public void setValue(double value) {
        this.value.setValue(value);
    }

    /**
     * Static and shared; every call returns this same array, listing value, currency,
     * content_category, content_name and content_id in that order.
     */
    private static final String[] standardKeys = {
            "value",
            "currency",
            "content_category",
            "content_name",
            "content_id",
    };

    @Override
    public String[] getStandardKeys() {
        return standardKeys;
    }
}
