// Stand-in for the in-app messaging SDK's resource helper (the SDK is not served by any registry):
// holds the application context the SDK core sets, looks resources up by name, makes the named
// background executors.
package io.repro.android;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResourceHelper {
    private static Context context = null;

    private ResourceHelper() {
    }

    /** Set by the SDK core when it starts. */
    public static synchronized void setContext(Context context) {
        ResourceHelper.context = context.getApplicationContext();
    }

    public static synchronized Context getContext() {
        return context;
    }

    /** The id of the app resource with this name and type, or 0 when there is none. */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }

    /** One background thread, named for its owner, that runs the tasks in order. */
    public static ExecutorService newExecutor(final String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static ExecutorService createExecutor(String name) {
        return newExecutor(name);
    }
}
