/*
 * Fails the waiting Boolean coroutine with the received throwable if it is still active; errors
 * arriving after completion or cancellation are dropped.
 */
package com.cyrobex.app.callebex

import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class ErrorPropagator<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(throwable: T) {
        if (continuation.isActive) {
            continuation.resumeWithException(throwable as Throwable)
        }
    }
}
