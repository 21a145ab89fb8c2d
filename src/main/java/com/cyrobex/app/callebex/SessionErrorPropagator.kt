/*
 * Fails the waiting Boolean coroutine with the received throwable while it is active; later errors
 * are silently dropped.
 */
package com.cyrobex.app.callebex

import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class SessionErrorPropagator<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(throwable: T) {
        if (continuation.isActive) {
            continuation.resumeWithException(throwable as Throwable)
        }
    }
}
