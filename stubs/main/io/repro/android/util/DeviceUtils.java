// Stand-in for the in-app messaging SDK's device helper (the SDK is not served by any registry):
// tells phones from tablets, which pick different panels of a message.
package io.repro.android.util;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The device kind a message's panels are keyed by: "tablet" or "phone". */
    public static String getDeviceInfo(Context context) {
        return isTablet(context) ? "tablet" : "phone";
    }
}
