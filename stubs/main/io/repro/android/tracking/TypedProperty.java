// Stand-in for the in-app messaging SDK's typed event property (the SDK is not served by any
// registry): a value that also knows whether it was ever set.
package io.repro.android.tracking;

public interface TypedProperty<T> {
    T getValue();

    boolean isSet();

    void setValue(T value);
}
