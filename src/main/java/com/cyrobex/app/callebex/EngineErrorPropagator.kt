/*
 * Fails the waiting Boolean coroutine with the received throwable, but only while it is active, so
 * late errors are ignored.
 */
package com.cyrobex.app.callebex

import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class EngineErrorPropagator<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(throwable: T) {
        if (continuation.isActive) {
            continuation.resumeWithException(throwable as Throwable)
        }
    }
}
