/*
 * Adapts the Kaas Logger interface onto ErrorReporter, mapping d to fine, v to finest, i to info,
 * w to warning, e to severe and wtf to wtf. Each method first hands its tag to
 * ErrorReporter.setModule and only then logs, so the tag is set before every entry. Messages go
 * through formatMessage, while the throwable-taking overloads stop early when the throwable is
 * null.
 */
package com.cyrobex.app.callebex

import logging.ErrorReporter
import com.solraria.kaas.logging.Logger

internal class ContiKaasLogger : Logger {

    /**
     * The message is built inside a lambda, so formatMessage runs only if ErrorReporter invokes
     * it.
     */
    override fun d(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.fine { formatMessage(message, *args) }
    }

    override fun e(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.severe { formatMessage(message, *args) }
    }

    override fun i(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.info { formatMessage(message, *args) }
    }

    override fun v(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.finest { formatMessage(message, *args) }
    }

    override fun w(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.warning { formatMessage(message, *args) }
    }

    override fun wtf(tag: String, message: String, vararg args: Any?) {
        ErrorReporter.setModule(tag)
        ErrorReporter.wtf { formatMessage(message, *args) }
    }

    override fun d(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        // A null throwable ends the call before setModule, so nothing is logged, not even the
        // message. The same check opens every overload that takes a throwable.
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.fine(t) { formatMessage(message, *args) }
    }

    override fun e(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.severe(t) { formatMessage(message, *args) }
    }

    override fun i(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.info(t) { formatMessage(message, *args) }
    }

    override fun v(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.finest(t) { formatMessage(message, *args) }
    }

    override fun w(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.warning(t) { formatMessage(message, *args) }
    }

    override fun wtf(tag: String, t: Throwable?, message: String, vararg args: Any?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.wtf(t) { formatMessage(message, *args) }
    }

    /**
     * These overloads log the throwable alone, with no message text.
     */
    override fun d(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.fine(t)
    }

    override fun e(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.severe(t)
    }

    override fun i(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.info(t)
    }

    override fun v(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.finest(t)
    }

    override fun w(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.warning(t)
    }

    override fun wtf(tag: String, t: Throwable?) {
        if (t == null) return
        ErrorReporter.setModule(tag)
        ErrorReporter.wtf(t)
    }

    /**
     * Without args the message is returned as is, so formatMessage("100%") gives "100%". With args
     * String.format applies, so formatMessage("%d items", 3) gives "3 items". A format specifier
     * with no matching argument makes String.format throw.
     */
    private fun formatMessage(message: String, vararg args: Any?): String =
        if (args.isEmpty()) message else String.format(message, *args)
}
