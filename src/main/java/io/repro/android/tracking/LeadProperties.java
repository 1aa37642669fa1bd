/*
 * Holds four optional typed properties (value, currency, content name and content category) and an
 * extras map for arbitrary additional keys. Each typed field keeps its value in a holder with a
 * set flag, so the is…Set methods tell apart fields that were assigned from fields that were left
 * alone. clone creates a new instance, copies the assigned fields, and copies extras into a new
 * map. getStandardKeys returns the snake_case names of the typed fields.
 */
package io.repro.android.tracking;

import io.repro.android.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/** Standard event properties for Lead. */
public final class LeadProperties implements StandardEventProperties, Cloneable {
    /**
     * Assigned only through setValue(double), so when set it holds a boxed non-null Double that
     * clone can unbox.
     */
    private final DoubleProperty value = new DoubleProperty();
    private final StringProperty currency = new StringProperty();
    private final StringProperty contentName = new StringProperty();
    private final StringProperty contentCategory = new StringProperty();

    /**
     * Null until setExtras stores the caller's map by reference; no copy is made, so both sides
     * share one map.
     */
    private Map<String, Object> extras = null;

    @Override
    public LeadProperties clone() {
        // Stays null if copying throws; the catch reports it and null is returned, so callers
        // must check for null.
        LeadProperties cloned = null;
        try {
            cloned = new LeadProperties();
            // Each field is copied only when set, so a field that was never assigned stays
            // unassigned in the clone instead of being flagged as set.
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
                // The clone gets its own HashMap of extras, so key changes stay separate while the
                // values are shared.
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
     * One static array, returned directly on every call and shared by all instances: value,
     * currency, content_name, content_category.
     */
    private static final String[] standardKeys = {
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
