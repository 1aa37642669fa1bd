/*
 * Holds six optional typed properties (value, currency, content name, content category, content ID
 * and item count) plus an extras map for any other keys. Each typed field is wrapped in a holder
 * that records whether a setter was called, and the is…Set methods expose that flag. clone copies
 * only the assigned fields into a new instance, in declaration order, and gives the copy its own
 * HashMap of extras. getStandardKeys returns the fixed snake_case names for the six fields, and
 * that array is shared by all instances.
 */
package io.repro.android.tracking;

import io.repro.android.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/** Standard event properties for InitiateCheckout. */
public final class InitiateCheckoutProperties implements StandardEventProperties, Cloneable {
    /**
     * Written only by setValue(double), which boxes a non-null Double, so the unboxing in clone's
     * setValue(getValue()) never meets null.
     */
    private final DoubleProperty value = new DoubleProperty();
    private final StringProperty currency = new StringProperty();
    private final StringProperty contentName = new StringProperty();
    private final StringProperty contentCategory = new StringProperty();
    private final StringProperty contentId = new StringProperty();
    /**
     * Written only by setNumItems(int), so a set count is a boxed non-null Integer; clone unboxes
     * it back to int when copying.
     */
    private final IntegerProperty numItems = new IntegerProperty();

    /**
     * Null until setExtras is called, then the caller's own map rather than a copy, so outside
     * changes to it appear through getExtras.
     */
    private Map<String, Object> extras = null;

    @Override
    public InitiateCheckoutProperties clone() {
        // Stays null if creating the copy throws; the catch then reports and null is returned, so
        // callers must handle a null result.
        InitiateCheckoutProperties cloned = null;
        // If anything in the copy throws, the catch reports it and the method returns null, so
        // callers have to check the result.
        try {
            cloned = new InitiateCheckoutProperties();
            // Copying only behind the is…Set guards keeps untouched fields unassigned in the
            // clone, so its set flags match this object's.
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
            if (isContentIdSet()) {
                cloned.setContentId(getContentId());
            }
            if (isNumItemsSet()) {
                cloned.setNumItems(getNumItems());
            }
            if (getExtras() != null) {
                // The new HashMap separates the clone's keys from this object's, but the value
                // objects themselves are shared by both maps.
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

    public Integer getNumItems() {
        return this.numItems.getValue();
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

    public boolean isNumItemsSet() {
        return this.numItems.isSet();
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

    public void setNumItems(int numItems) {
        this.numItems.setValue(numItems);
    }

    public void setValue(double value) {
        this.value.setValue(value);
    }

    /**
     * Static, and returned unchanged by every call, so callers and instances all see the same
     * array object in this order.
     */
    private static final String[] standardKeys = {
            "value",
            "currency",
            "content_name",
            "content_category",
            "content_id",
            "num_items",
    };

    @Override
    public String[] getStandardKeys() {
        return standardKeys;
    }
}
