// Stand-in for the in-app messaging SDK's error reporter (the SDK is not served by any registry):
// there is no error-collecting service here, so reports go to the log.
package io.repro.android;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Logger.error(message);
    }

    public static void report(String message, Throwable throwable) {
        Logger.error(message, throwable);
    }
}
