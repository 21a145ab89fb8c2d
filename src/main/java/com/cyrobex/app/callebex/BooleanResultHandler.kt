/*
 * Resumes the waiting coroutine with the received value cast to Boolean, only while it is active;
 * a non-Boolean value throws ClassCastException.
 */
package com.cyrobex.app.callebex

import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume

internal class BooleanResultHandler<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(result: T) {
        if (continuation.isActive) {
            continuation.resume(result as Boolean)
        }
    }
}
