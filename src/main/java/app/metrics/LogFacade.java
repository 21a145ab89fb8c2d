/*
 * Routes log calls to Logger2 after passing each message to a local hook. Debug and verbose calls
 * are forwarded only when Logger2.isLoggable(8) holds, and otherwise return 0. Info, warn and
 * error always forward and return Logger2's result.
 */
package app.metrics;

import android.util.Log;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.Locale;

import logging.Logger2;

public class LogFacade {

    private static SimpleDateFormat timeFormat =
            new SimpleDateFormat("MM-dd HH:mm.ss.SSS", Locale.getDefault());
    /**
     * Starts empty and is filled by initLevelNames with one-letter labels keyed by Android log
     * level.
     */
    private static SparseArray<String> levelNames = new SparseArray<>();

    public static  int debug(String tag, String msg) {
        logMessage(Log.DEBUG, tag, msg);
        if(Logger2.isLoggable(8) ) {
            return Logger2.debug(tag, msg);
        }
        return 0;
    }

    /**
     * Unlike the debug and verbose paths, error output is not gated by isLoggable.
     */
    public static int errorWithThrowable(String tag, String message, Throwable ex) {
        String fullMessage = Logger2.formatWithThrowable(message, ex);
        logMessage(Log.ERROR, tag, fullMessage);
        // The throwable-formatted text goes to the local hook and to Logger2.error.
        return Logger2.error(tag, fullMessage);
    }

    // Local message hook; intentionally does nothing.
    private static void logMessage(int currentLoggingLevel, String tag, String message) {
    }


    public static void initLevelNames() {
        levelNames.put(Log.VERBOSE, "V");
        levelNames.put(Log.DEBUG, "D");
        levelNames.put(Log.INFO, "I");
        levelNames.put(Log.WARN, "W");
        levelNames.put(Log.ERROR, "E");

        }


    public static int error(String tag, String message) {
        logMessage(Log.ERROR, tag, message);
        return Logger2.error(tag, message);
    }

    /**
     * Only the local hook gets the formatted text; Logger2 receives the original message and
     * throwable.
     */
    public static int verboseWithThrowable(String tag, String msg, Throwable ex) {
        String fullMessage = Logger2.formatWithThrowable(msg, ex);
        logMessage(Log.VERBOSE, tag, fullMessage);

        if(Logger2.isLoggable(8)) {
            return Logger2.verboseWithThrowable(tag, msg, ex);
        }
        return 0;
    }

    public static int info(String tag, String msg) {
        logMessage(Log.INFO, tag, msg);
        return Logger2.info(tag, msg);
    }

    public static int verbose(String tag, String msg) {
        logMessage(Log.VERBOSE, tag, msg);
        if(Logger2.isLoggable(8)) {
            return Logger2.verbose(tag, msg);
        }
        return 0;
    }

    public static int warn(String tag, String msg) {
        logMessage(Log.WARN, tag, msg);
        return Logger2.warn(tag, msg);
    }

    public static String getStackTrace(Throwable ex) {
        return Logger2.stackTraceOf(ex);
    }
}
