/*
 * Holds four optional typed properties (value, currency, content name and status) and an extras
 * map for any other keys. Each typed field wraps its value in a holder with a set flag, which the
 * is…Set methods expose, so unassigned fields can be skipped. clone creates a new instance and
 * copies only the assigned fields plus a shallow copy of extras. getStandardKeys lists the
 * matching snake_case key names.
 */
package io.repro.android.tracking;

import io.repro.android.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

/** Standard event properties for CompleteRegistration. */
public final class CompleteRegistrationProperties implements StandardEventProperties, Cloneable {
    /**
     * Set only by setValue(double), so whenever it is marked set it holds a boxed non-null Double,
     * which clone unboxes again.
     */
    private final DoubleProperty value = new DoubleProperty();
    private final StringProperty currency = new StringProperty();
    private final StringProperty contentName = new StringProperty();
    private final StringProperty status = new StringProperty();

    /**
     * Remains null until setExtras is called, then keeps the caller's map by reference, so edits
     * made through either side are visible to both.
     */
    private Map<String, Object> extras = null;

    @Override
    public CompleteRegistrationProperties clone() {
        // Stays null if copying throws; the catch reports it and null is returned, so callers
        // must check for null.
        CompleteRegistrationProperties cloned = null;
        try {
            cloned = new CompleteRegistrationProperties();
            // Each field is copied only if set; copying an unset field would call a setter and
            // mark it set in the clone, changing what isValueSet and the other checks report.
            if (isValueSet()) {
                cloned.setValue(getValue());
            }
            if (isCurrencySet()) {
                cloned.setCurrency(getCurrency());
            }
            if (isContentNameSet()) {
                cloned.setContentName(getContentName());
            }
            if (isStatusSet()) {
                cloned.setStatus(getStatus());
            }
            if (getExtras() != null) {
                // Extras are copied into a new HashMap, so the clone's key set is independent but
                // the values inside are the same objects.
                cloned.setExtras(new HashMap<>(getExtras()));
            }
        } catch (Exception e) {
            ErrorReporter.report("the clone of standard event properties was failed", e);
        }
        return cloned;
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

    public String getStatus() {
        return this.status.getValue();
    }

    public Double getValue() {
        return this.value.getValue();
    }

    public boolean isContentNameSet() {
        return this.contentName.isSet();
    }

    public boolean isCurrencySet() {
        return this.currency.isSet();
    }

    public boolean isStatusSet() {
        return this.status.isSet();
    }

    public boolean isValueSet() {
        return this.value.isSet();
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

    public void setStatus(String status) {
        this.status.setValue(status);
    }

    public void setValue(double value) {
        this.value.setValue(value);
    }

    /**
     * A static array returned directly by getStandardKeys, so all instances share it; the keys are
     * value, currency, content_name and status.
     */
    private static final String[] standardKeys = {
            "value",
            "currency",
            "content_name",
            "status",
    };

    @Override
    public String[] getStandardKeys() {
        return standardKeys;
    }
}
