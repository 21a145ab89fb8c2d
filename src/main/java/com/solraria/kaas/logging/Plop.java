/*
 * A static logging front end that passes each call to every registered LogTree whose minimum level
 * lets it through. Trees are registered with addTree or addTrees and dropped with cleanTrees. Each
 * call walks the shared list, compares the tree's Level value with the call's level, and hands the
 * message and a tag to that tree's Logger. The tag comes either from a one-shot per-thread value
 * set by tag() or from the class name in the calling stack frame, shortened by
 * createStackElementTag.
 */
package com.solraria.kaas.logging;

import androidx.annotation.Keep;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class Plop {
    /**
     * Derived tags longer than this are cut to their first 23 characters.
     */
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * Matches a trailing run of numeric $ suffixes, so both "com.app.Foo$1" and "com.app.Foo$2$3"
     * reduce to "com.app.Foo".
     */
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
    /**
     * Because the prefix is greedy, the captured group is the segment just before the last $, so
     * "com.app.Foo$Bar$Baz" yields "Bar"; a name with fewer than two $ signs does not match.
     */
    private static final Pattern LAMBDA_CLASS = Pattern.compile(".*\\$(.*?)\\$");
    /**
     * Adding, clearing and tag() lock on this list; logging iterates over a snapshot of it.
     */
    private static final List<LogTree> TREES = new CopyOnWriteArrayList<>();

    /**
     * add @param logTree to list of log-trees
     */
    static public void addTree(LogTree logTree) {
        synchronized (TREES) {
            TREES.add(logTree);
        }
    }

    /**
     * add @param logTrees to list of log-trees
     */
    static public void addTrees(List<LogTree> logTrees) {
        synchronized (TREES) {
            TREES.addAll(logTrees);
        }
    }

    /**
     * remove all log-trees from list
     */
    public static void cleanTrees() {
        synchronized (TREES) {
            TREES.clear();
        }
    }

    /**
     * log-tree based tag creation
     */
    private static String createStackElementTag(StackTraceElement element) {
        // Order matters: numeric suffixes go before the lambda pattern runs, then the package is
        // dropped after the last '.', and then the length cap applies. For example,
        // "com.app.Foo$1" becomes "com.app.Foo" and then "Foo".
        String tag = element.getClassName();
        final Matcher m = ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }
        final Matcher m2 = LAMBDA_CLASS.matcher(tag);
        if (m2.find()) {
            tag = m2.group(1);
        }

        tag = tag.substring(tag.lastIndexOf('.') + 1);
        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }

        return tag;
    }

    /**
     * set an explicit tag to overwrite the log-tree based tag
     */
    public static void tag(String tag) {
        // Only trees registered at this moment get the tag, and only for the current thread,
        // because explicitTag is a ThreadLocal.
        synchronized (TREES) {
            for (LogTree tree : TREES) {
                tree.explicitTag.set(tag);
            }
        }
    }

    public static void d(String message) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            // A tree logs a call when its level value is at or below the call's level. A WARN (3)
            // tree takes w, e and wtf but skips d (1), and a NONE (1000) tree takes nothing.
            if(tree.level.value <= Level.DEBUG.value) {
                tree.logger.d(tree.getTag(), message);
            }
        }
    }

    public static void d(String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.DEBUG.value) {
                tree.logger.d(tree.getTag(), message, args);
            }
        }
    }

    public static void e(String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.e(tree.getTag(), message, args);
            }
        }
    }

    public static void e(Throwable throwable) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.e(tree.getTag(), throwable);
            }
        }
    }

    public static void e(Throwable throwable, String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.e(tree.getTag(), throwable, message, args);
            }
        }
    }

    public static void i(String message) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.INFO.value) {
                tree.logger.i(tree.getTag(), message);
            }
        }
    }

    public static void i(String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.INFO.value) {
                tree.logger.i(tree.getTag(), message, args);
            }
        }
    }

    public static void v(String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.VERBOSE.value) {
                tree.logger.v(tree.getTag(), message, args);
            }
        }
    }

    public static void v(Throwable throwable) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.VERBOSE.value) {
                tree.logger.v(tree.getTag(), throwable);
            }
        }
    }

    public static void v(Throwable throwable, String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.VERBOSE.value) {
                tree.logger.v(tree.getTag(), throwable, message, args);
            }
        }
    }

    public static void w(String message, Object... args) {
        if (TREES.isEmpty()){
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.WARN.value) {
                tree.logger.w(tree.getTag(), message, args);
            }
        }
    }

    public static void w(Throwable throwable) {
        if (TREES.isEmpty()){
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.WARN.value) {
                tree.logger.w(tree.getTag(), throwable);
            }
        }
    }

    public static void w(Throwable throwable, String message) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.WARN.value) {
                tree.logger.w(tree.getTag(), throwable, message);
            }
        }
    }

    public static void w(Throwable throwable, String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.WARN.value) {
                tree.logger.w(tree.getTag(), throwable, message, args);
            }
        }
    }

    public static void wtf(String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            // wtf uses the ERROR threshold, so any tree that receives e also receives wtf.
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.wtf(tree.getTag(), message, args);
            }
        }
    }

    public static void wtf(Throwable throwable) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.wtf(tree.getTag(), throwable);
            }
        }
    }

    public static void wtf(Throwable throwable, String message, Object... args) {
        if (TREES.isEmpty()) {
            return;
        }
        for (LogTree tree : TREES) {
            if(tree.level.value <= Level.ERROR.value) {
                tree.logger.wtf(tree.getTag(), throwable, message, args);
            }
        }
    }

    public static class LogTree {

        /**
         * In a stack captured inside getTag, index 0 is getTag itself, 1 is the Plop method, and 2
         * is the code that called Plop.
         */
        private final static int DEFAULT_CALL_STACK_INDEX = 2;
        private final Logger logger;
        private final Level level;
        /**
         * A one-shot tag per thread. getTag consumes it, so a call that this tree's level filters
         * out leaves it in place for the next call that passes.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();
        private final int callStackIndex;

        public LogTree(Level level, Logger logger) {
            this(level, logger, DEFAULT_CALL_STACK_INDEX);
        }

        /**
         * Callers that reach Plop through wrapper methods can pass a larger index, one per extra
         * frame, so the tag names the frame above those wrappers.
         */
        public LogTree(Level level, Logger logger, int callStackIndex) {
            this.logger = logger;
            this.level = level;
            this.callStackIndex = callStackIndex;
        }

        String getTag() {
            String tag = this.explicitTag.get();
            if (tag != null) {
                this.explicitTag.remove();
                return tag;
            }

            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // With no element at callStackIndex there is no caller to name, so this throws instead
            // of reading past the array. The exception reaches whoever called the Plop method.
            if (stackTrace.length <= callStackIndex) {
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            return createStackElementTag(stackTrace[callStackIndex]);
        }
    }

    /**
     * Lower values are more verbose, and NONE sits far above ERROR, so no logging method's
     * threshold reaches it.
     */
    public enum Level {
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARN(3),
        ERROR(4),
        NONE(1000);

        private int value;

        Level(int value) {
            this.value = value;
        }
    }

}
