/*
 * Wraps a nullable Integer with a flag that becomes true on the first setValue call and never
 * resets, so isSet separates "never assigned" from "assigned null".
 */
package io.repro.android.tracking;

public final class IntegerProperty implements TypedProperty<Integer> {
    private boolean set = false;
    private Integer value = null;

    public IntegerProperty() {
    }

    /**
     * Routes through setValue, so even a null argument leaves the property marked as set.
     */
    public IntegerProperty(Integer value) {
        setValue(value);
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public boolean isSet() {
        return set;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
        this.set = true;
    }
}
