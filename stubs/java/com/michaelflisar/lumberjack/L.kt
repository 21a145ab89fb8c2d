package com.michaelflisar.lumberjack

import timber.log.Timber

/**
 * Stand-in for the logging front of the file-logging library (com.michaelflisar.lumberjack),
 * which no registry serves: the members that the app calls. Messages go to the trees planted in
 * Timber, once logging is enabled; a message that is not a String is logged as its text.
 */
object L {
    private var enabled = false

    fun enable(enabled: Boolean) {
        this.enabled = enabled
    }

    fun d(message: () -> Any?) {
        if (enabled) Timber.d(message().toString())
    }

    fun d(t: Throwable) {
        if (enabled) Timber.d(t)
    }

    fun i(message: () -> Any?) {
        if (enabled) Timber.i(message().toString())
    }

    fun w(message: () -> Any?) {
        if (enabled) Timber.w(message().toString())
    }

    fun e(t: Throwable) {
        if (enabled) Timber.e(t)
    }

    /** This logger when logging is enabled and the condition holds, else null: `L.logIf { c }?.w { ... }`. */
    fun logIf(condition: () -> Boolean): L? = if (enabled && condition()) this else null
}
