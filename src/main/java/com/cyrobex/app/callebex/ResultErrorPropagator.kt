/*
 * Fails the coroutine waiting for vehicle data with the received throwable while it is active;
 * once it has completed or been cancelled, the error is ignored.
 */
package com.cyrobex.app.callebex

import kaas.KaasVehicleData
import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class ResultErrorPropagator<T>(private val continuation: CancellableContinuation<KaasVehicleData>) : Consumer<T> {
    override fun accept(throwable: T) {
        if (continuation.isActive) {
            continuation.resumeWithException(throwable as Throwable)
        }
    }
}
