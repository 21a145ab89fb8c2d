package com.cyrobex.app.utils

// Logging is disabled; these are no-ops.
fun Any.logTrace(log: Any) {
}

/**
 * Both loggers discard their argument, but callers still evaluate it before the call.
 */
fun Any.logDebug(log: Any) {
}
