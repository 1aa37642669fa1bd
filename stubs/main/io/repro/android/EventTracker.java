// Stand-in for the in-app messaging SDK's event tracker (an analytics service, not served by any
// registry): tracked events are only logged.
package io.repro.android;

public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String eventName) {
        Logger.info("Tracked event: " + eventName);
    }
}
