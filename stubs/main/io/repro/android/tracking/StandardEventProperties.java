// Stand-in for the in-app messaging SDK's standard event properties type (the SDK is not served by
// any registry): the keys a standard event defines and the caller's extra properties.
package io.repro.android.tracking;

import java.util.Map;

public interface StandardEventProperties {
    Map<String, Object> getExtras();

    String[] getStandardKeys();
}
