package com.cyrobex.app.utils

// Logging is disabled; these are no-ops.
fun Any.logTrace(log: Any) {
}

/**
 * Both loggers discard their argument, but callers still evaluate it before the call.
 */
fun Any.logDebug(log: Any) {
}

/**
 * The form most callers use: AppLogger.logTrace(this, text). Each call goes to the loggers above.
 */
object AppLogger {
    fun log(caller: Any, log: Any) = caller.logTrace(log)

    fun logTrace(caller: Any, log: Any) = caller.logTrace(log)

    fun logDebug(caller: Any, log: Any) = caller.logDebug(log)
}
