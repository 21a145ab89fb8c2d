package com.callebex.sdk.core.tool;

/**
 * Holds the log trees that OtaLogger passes each message to.
 */
public final class TreeLogger {
    private TreeLogger() {
    }

    /**
     * A destination for the SDK's log messages.
     */
    public interface LogTree {
        void log(int priority, String tag, String message);
    }
}
