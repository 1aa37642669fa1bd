/*
 * Wraps a nullable Double with a flag that becomes true on the first setValue call and is never
 * cleared, so isSet tells "never assigned" apart from "assigned null".
 */
package io.repro.android.tracking;

public final class DoubleProperty implements TypedProperty<Double> {
    private boolean set = false;
    private Double value = null;

    public DoubleProperty() {
    }

    /**
     * Goes through setValue, so the property counts as set even when the argument is null.
     */
    public DoubleProperty(Double value) {
        setValue(value);
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public boolean isSet() {
        return set;
    }

    @Override
    public void setValue(Double value) {
        this.value = value;
        this.set = true;
    }
}
