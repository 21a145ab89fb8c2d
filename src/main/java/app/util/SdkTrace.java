package app.util;

import android.content.Context;

import java.util.Arrays;

import logging.Logger2;

/**
 * Traces the calls that the app makes into the SDK's facade: entry with arguments, exit with
 * results, and notes along the way.
 */
public final class SdkTrace {
    private static final String TAG = "FloSdkTrace";

    private SdkTrace() {
    }

    public static void logContext(Context context) {
        Logger2.debug(TAG, "context: " + (context == null ? "null" : context.getPackageName()));
    }

    public static void logEntry(String method, Object... args) {
        Logger2.debug(TAG, "> " + method + Arrays.toString(args));
    }

    public static void logEntryWithContext(Context context, String method, Object... args) {
        logContext(context);
        logEntry(method, args);
    }

    public static void logExit(String method, Object... results) {
        Logger2.debug(TAG, "< " + method + Arrays.toString(results));
    }

    public static void logInfo(String message) {
        Logger2.info(TAG, message);
    }

    public static void logWarning(String message) {
        Logger2.warn(TAG, message);
    }
}
