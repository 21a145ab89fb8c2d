/*
 * Fails the coroutine waiting for a selected key with the received throwable, logging it with a
 * fixed message first.
 */
package com.cyrobex.app.callebex

import kaas.KaasKey
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class SelectVirtualKeyErrorHandler<T>(private val continuation: CancellableContinuation<KaasKey>) : Consumer<T> {
    override fun accept(throwable: T) {
        if (continuation.isActive) {
            // Logging sits inside the active check, so errors after completion or cancellation are
            // neither logged nor propagated.
            ErrorReporter.logExceptionWithMessage(throwable as Throwable, SelectVirtualKeyErrorLog)
            continuation.resumeWithException(throwable)
        }
    }
}
