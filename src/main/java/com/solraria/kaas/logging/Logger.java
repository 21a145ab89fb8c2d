/*
 * Declares a logging sink with six levels, v, d, i, w, e and wtf, each in three overloads: a
 * message with its args, a throwable on its own, or a throwable plus a message with args. Every
 * call takes the caller's tag first.
 */
package com.solraria.kaas.logging;

/**
 * Where a Plop.LogTree writes: one method a level, each given the tree's tag.
 */
public interface Logger {
    /**
     * The args arrive next to the message and are not merged into it here; how they are applied is
     * left to the implementation.
     */
    void v(String tag, String message, Object... args);

    void v(String tag, Throwable throwable);

    void v(String tag, Throwable throwable, String message, Object... args);

    void d(String tag, String message, Object... args);

    void d(String tag, Throwable throwable);

    void d(String tag, Throwable throwable, String message, Object... args);

    void i(String tag, String message, Object... args);

    void i(String tag, Throwable throwable);

    void i(String tag, Throwable throwable, String message, Object... args);

    void w(String tag, String message, Object... args);

    void w(String tag, Throwable throwable);

    void w(String tag, Throwable throwable, String message, Object... args);

    void e(String tag, String message, Object... args);

    void e(String tag, Throwable throwable);

    void e(String tag, Throwable throwable, String message, Object... args);

    void wtf(String tag, String message, Object... args);

    void wtf(String tag, Throwable throwable);

    void wtf(String tag, Throwable throwable, String message, Object... args);
}
