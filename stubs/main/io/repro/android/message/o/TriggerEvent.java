// Stand-in for the in-app messaging SDK's trigger event (the SDK is not served by any registry):
// the named event that the app tracked and that may trigger messages.
package io.repro.android.message.o;

import java.io.Serializable;

public class TriggerEvent implements Serializable {
    private final String name;

    public TriggerEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
