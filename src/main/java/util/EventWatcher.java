package util;

import android.content.Context;

import logging.Logger2;

/**
 * Notes the service's life events (creation, foreground notification, broadcasts) in the log,
 * tagged with the service that is attached.
 */
public final class EventWatcher {
    private static final String TAG = "FloEvents";
    private static volatile String source = "none";

    private EventWatcher() {
    }

    public static void attach(Context service) {
        source = service.getClass().getSimpleName();
    }

    public static void info(String message) {
        Logger2.info(TAG, "[" + source + "] " + message);
    }

    public static void warn(String message) {
        Logger2.warn(TAG, "[" + source + "] " + message);
    }

    public static void record(Context context, String message) {
        Logger2.info(TAG, "[" + context.getPackageName() + "] " + message);
    }
}
