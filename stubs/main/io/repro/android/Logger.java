// Stand-in for the in-app messaging SDK's logger (the SDK is not served by any registry): writes to
// android.util.Log under one tag.
package io.repro.android;

import android.util.Log;

public final class Logger {
    private static final String TAG = "InAppMessage";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
