/*
 * A static sink: log writes to Android's log only while the debug flag is set, then hands the
 * message to every tree added so far.
 */
package com.callebex.sdk.core.tool;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log: to Android's log in debug mode, and always to the planted trees.
 */
public final class OtaLogger {
    /**
     * Copy-on-write, so log can iterate while another thread adds a tree.
     */
    private static final List<TreeLogger.LogTree> TREES = new CopyOnWriteArrayList<>();
    private static volatile boolean debugMode;

    private OtaLogger() {
    }

    public static void log(int priority, String tag, String message) {
        if (debugMode) {
            // A null message prints here as the text null, while the trees get it unchanged.
            Log.println(priority, tag, String.valueOf(message));
        }
        for (TreeLogger.LogTree tree : TREES) {
            tree.log(priority, tag, message);
        }
    }

    public static void addTree(TreeLogger.LogTree tree) {
        if (tree != null) {
            TREES.add(tree);
        }
    }

    public static boolean isInDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean isInDebugMode) {
        debugMode = isInDebugMode;
    }
}
