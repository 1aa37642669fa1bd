/*
 * Holds four optional typed properties (value, currency, content name and content category)
 * together with an extras map of arbitrary keys. Each typed field is kept in a holder with its own
 * set flag, so the is…Set methods tell untouched fields from assigned ones. clone creates a new
 * instance, copies each field only when it is set, and copies extras into a new HashMap.
 * getStandardKeys returns one static key array shared by every instance.
 */
package io.repro.android.tracking;

import io.repro.android.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/** Standard event properties for AddToCart. */
public final class AddToCartProperties implements StandardEventProperties, Cloneable {
    /**
     * Filled only via setValue(double), so a set value is a non-null Double and clone's call to
     * setValue(getValue()) unboxes a real number.
     */
    private DoubleProperty value = new DoubleProperty();
    private StringProperty currency = new StringProperty();
    private StringProperty contentName = new StringProperty();
    private StringProperty contentCategory = new StringProperty();

    /**
     * Starts as null and afterwards refers to whatever map setExtras received, with no copy made,
     * so the caller and this object share it.
     */
    private Map<String, Object> extras = null;

    @Override
    public AddToCartProperties clone() {
        // Stays null if creating the copy throws; the catch then reports and null is returned, so
        // callers must check for null.
        AddToCartProperties cloned = null;
        try {
            cloned = new AddToCartProperties();
            // Guarding each copy with its is…Set check keeps fields that were never assigned here
            // unassigned in the clone, so the clone reports the same set flags.
            if (isValueSet()) {
                cloned.setValue(getValue());
            }
            if (isCurrencySet()) {
                cloned.setCurrency(getCurrency());
            }
            if (isContentNameSet()) {
                cloned.setContentName(getContentName());
            }
            if (isContentCategorySet()) {
                cloned.setContentCategory(getContentCategory());
            }
            if (getExtras() != null) {
                // A fresh HashMap gives the clone its own key set, while the stored values stay
                // the same objects in both maps.
                cloned.setExtras(new HashMap<>(getExtras()));
            }
        } catch (Exception e) {
            ErrorReporter.report("the clone of standard event properties was failed " + e);
        }
        return cloned;
    }

    public String getContentCategory() {
        return this.contentCategory.getValue();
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
     * This array is static and returned as is on each call, so every instance and every caller
     * sees the same array object.
     */
    private static final String[] standardKeys = {
            "content_id",
            "value",
            "currency",
            "content_name",
            "content_category",
    };

    @Override
    public String[] getStandardKeys() {
        return standardKeys;
    }
}
