/*
 * Sends every logging call of the SDK through one priority filter and onto Android's log. Each
 * public log method, whatever its name, ends in write with a fixed priority; the three-argument
 * forms first pass through writeError, which appends the throwable's stack trace to the message.
 * configure sets minimumPriority, which decides which priorities pass, while the log directory and
 * the encryption flag are only stored and returned here. All state is static and volatile, so any
 * thread can call in without locking and still read the latest value written.
 */
package logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The SDK's one logger: each call writes to Android's log at its level; it also holds the
 * directory that the log files go to and whether they are encrypted.
 */
public final class Logger2 {
    /**
     * Empty until setEncryption runs; after that it is an absolute path ending in the separator,
     * so a file name can be appended to it directly.
     */
    private static volatile String logDirectory = "";
    /**
     * False until setEncryption sets it; within this class only isEncryptionEnabled reads it.
     */
    private static volatile boolean encryption;
    /**
     * VERBOSE is the lowest standard priority, so every call passes until configure runs; a call
     * below the minimum returns 0 without logging.
     */
    private static volatile int minimumPriority = Log.VERBOSE;

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private Logger2() {
    }

    /** Sets the log directory under the app's files and whether log files are encrypted. */
    public static void setEncryption(Context context, boolean enabled) {
        encryption = enabled;
        // Example: for a files directory at <files> the stored value is <files>/logs/ with the
        // trailing separator; the directory itself is not created here.
        logDirectory = new File(context.getFilesDir(), "logs").getAbsolutePath() + File.separator;
    }

    /** Development builds log everything; others from INFO up. */
    public static void configure(Object settings, boolean developmentBuild) {
        // A non-development build drops VERBOSE (2) and DEBUG (3) calls; INFO (4) and above still
        // pass.
        minimumPriority = developmentBuild ? Log.VERBOSE : Log.INFO;
    }

    public static boolean isEncryptionEnabled() {
        return encryption;
    }

    public static String getLogDirectory() {
        return logDirectory;
    }

    /**
     * Same value as getLogDirectory; both return the empty string before setEncryption.
     */
    public static String logDirectory() {
        return logDirectory;
    }

    /**
     * The single filter behind every log method. Example: with INFO as the minimum, WARN passes (5
     * >= 4) and DEBUG is dropped (3 < 4).
     */
    public static boolean isLoggable(int priority) {
        return priority >= minimumPriority;
    }

    /**
     * Gives the same answer as isLoggable.
     */
    public static boolean isEnabled(int priority) {
        return isLoggable(priority);
    }

    /**
     * Gives the same answer as isLoggable.
     */
    public static boolean isLevelEnabled(int priority) {
        return isLoggable(priority);
    }

    public static void flush() {
    }

    /** Debug line under the SDK's own tag. */
    public static int debug(String message) {
        // Filtered at DEBUG, so it returns 0 in non-development builds.
        return write(Log.DEBUG, "Flo", message);
    }

    /**
     * Returns what Log.println returns, the number of bytes written, or 0 when the priority is
     * filtered. The priority is capped at ASSERT (7), so 9 logs as ASSERT. String.valueOf turns a
     * null message into the text null.
     */
    public static int write(int priority, String tag, String message) {
        return isLoggable(priority) ? Log.println(Math.min(priority, Log.ASSERT), tag, String.valueOf(message)) : 0;
    }

    /**
     * The stack trace is formatted before write checks the priority, so a filtered call still pays
     * for printStackTrace.
     */
    public static int writeError(int priority, String tag, String message, Throwable throwable) {
        return write(priority, tag, formatWithThrowable(message, throwable));
    }

    /**
     * A null throwable leaves the message unchanged; otherwise the result is message, newline,
     * trace. A null message becomes the text null in front of the trace.
     */
    public static String formatWithThrowable(String message, Throwable throwable) {
        return throwable == null ? message : message + '\n' + stackTraceOf(throwable);
    }

    /**
     * printStackTrace writes the class, message, frames and any causes into the in-memory writer,
     * and toString returns all of it; a null throwable throws NullPointerException here.
     */
    public static String stackTraceOf(Throwable throwable) {
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * ASSERT is the highest priority, so this passes in every build; it goes through Log.println
     * and not Log.wtf.
     */
    public static int alert(String tag, String message) {
        return write(Log.ASSERT, tag, message);
    }

    public static int alert(String tag, String message, Throwable throwable) {
        return writeError(Log.ASSERT, tag, message, throwable);
    }

    /**
     * The caution forms log at WARN.
     */
    public static int caution(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int caution(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    /**
     * Identical to alert: both log at ASSERT.
     */
    public static int critical(String tag, String message) {
        return write(Log.ASSERT, tag, message);
    }

    public static int critical(String tag, String message, Throwable throwable) {
        return writeError(Log.ASSERT, tag, message, throwable);
    }

    /**
     * The d and debug forms log at DEBUG, so non-development builds drop them.
     */
    public static int d(String tag, String message) {
        return write(Log.DEBUG, tag, message);
    }

    public static int d(String tag, String message, Throwable throwable) {
        return writeError(Log.DEBUG, tag, message, throwable);
    }

    public static int debug(String tag, String message) {
        return write(Log.DEBUG, tag, message);
    }

    public static int debug(String tag, String message, Throwable throwable) {
        return writeError(Log.DEBUG, tag, message, throwable);
    }

    /**
     * Logs at ERROR, as do the error, failure, r and severe forms below.
     */
    public static int e(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int e(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int error(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int error(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int failure(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int failure(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    /**
     * The i, info and notice forms log at INFO, which passes in every build.
     */
    public static int i(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int i(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    public static int info(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int info(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    public static int notice(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int notice(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    public static int r(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int r(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int severe(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int severe(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    /**
     * The trace, v and verbose forms log at VERBOSE, which only development builds keep.
     */
    public static int trace(String tag, String message) {
        return write(Log.VERBOSE, tag, message);
    }

    public static int trace(String tag, String message, Throwable throwable) {
        return writeError(Log.VERBOSE, tag, message, throwable);
    }

    public static int v(String tag, String message) {
        return write(Log.VERBOSE, tag, message);
    }

    public static int v(String tag, String message, Throwable throwable) {
        return writeError(Log.VERBOSE, tag, message, throwable);
    }

    public static int verbose(String tag, String message) {
        return write(Log.VERBOSE, tag, message);
    }

    public static int verbose(String tag, String message, Throwable throwable) {
        return writeError(Log.VERBOSE, tag, message, throwable);
    }

    /**
     * The w, warn and warning forms log at WARN.
     */
    public static int w(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int w(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    public static int warn(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warn(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    public static int warning(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warning(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    /**
     * The log, logInfo and logMessage forms log at INFO, whatever their names suggest.
     */
    public static int log(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int log(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    public static int logInfo(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int logInfo(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    public static int logMessage(String tag, String message) {
        return write(Log.INFO, tag, message);
    }

    public static int logMessage(String tag, String message, Throwable throwable) {
        return writeError(Log.INFO, tag, message, throwable);
    }

    /**
     * Each form from here through exception logs at ERROR and writes only to Android's log; a
     * two-argument form writes the message alone.
     */
    public static int logError(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int logError(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int logException(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int logException(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    /** Error line holding the throwable's stack trace. */
    public static int logException(String tag, Throwable throwable) {
        // The stack trace is the whole message here, with no text before it; unlike the
        // three-argument forms, a null throwable throws instead of being left out.
        return write(Log.ERROR, tag, stackTraceOf(throwable));
    }

    public static int logHandledException(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int logHandledException(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int logNonFatal(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int logNonFatal(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int reportError(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int reportError(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int errorThrowable(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int errorThrowable(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int errorWithCause(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int errorWithCause(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int errorWithException(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int errorWithException(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    public static int exception(String tag, String message) {
        return write(Log.ERROR, tag, message);
    }

    public static int exception(String tag, String message, Throwable throwable) {
        return writeError(Log.ERROR, tag, message, throwable);
    }

    /**
     * Every warn form from here to warnWithException logs at WARN, with or without a throwable.
     */
    public static int warnException(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warnException(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    public static int warnThrowable(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warnThrowable(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    public static int warnWithCause(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warnWithCause(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    public static int warnWithException(String tag, String message) {
        return write(Log.WARN, tag, message);
    }

    public static int warnWithException(String tag, String message, Throwable throwable) {
        return writeError(Log.WARN, tag, message, throwable);
    }

    /**
     * Logs at DEBUG despite the name; without a throwable it behaves exactly like d.
     */
    public static int debugWithCause(String tag, String message) {
        return write(Log.DEBUG, tag, message);
    }

    public static int debugWithCause(String tag, String message, Throwable throwable) {
        return writeError(Log.DEBUG, tag, message, throwable);
    }

    /**
     * Logs at VERBOSE; the two-argument form carries no throwable.
     */
    public static int verboseWithThrowable(String tag, String message) {
        return write(Log.VERBOSE, tag, message);
    }

    public static int verboseWithThrowable(String tag, String message, Throwable throwable) {
        // With a null throwable this writes only the message, the same as the two-argument form.
        return writeError(Log.VERBOSE, tag, message, throwable);
    }
}
