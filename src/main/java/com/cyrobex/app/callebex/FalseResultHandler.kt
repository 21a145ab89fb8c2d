/*
 * Logs the received throwable as an exception, then resumes the waiting coroutine with false
 * instead of failing it, if still active.
 */
package com.cyrobex.app.callebex

import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume

internal class FalseResultHandler<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(throwable: T) {
        ErrorReporter.logException(throwable as Throwable)
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
