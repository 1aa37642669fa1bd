// Stand-in for the in-app messaging SDK's string event property (the SDK is not served by any
// registry), in the form of its IntegerProperty and DoubleProperty.
package io.repro.android.tracking;

/**
 * The set flag tells never-set apart from explicitly set to null.
 */
public final class StringProperty implements TypedProperty<String> {
    private boolean set = false;
    private String value = null;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isSet() {
        return set;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        this.set = true;
    }
}
