/*
 * Completes a coroutine that waits for vehicle data from an RxJava callback. A non-null
 * VehicleDataResponse is converted with wrapVehicleData and resumed. A null one logs a failure and
 * resumes with an exception.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.external.VehicleDataResponse
import kaas.KaasVehicleData
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class VehicleDataHandler(private val continuation: CancellableContinuation<KaasVehicleData>) : Consumer<VehicleDataResponse> {
    override fun accept(t: VehicleDataResponse?) {
        if (BleUtils.isNotNull(t)) {
            // Success is never logged, and a response that arrives after cancellation is dropped.
            if (continuation.isActive)
                continuation.resume(t!!.wrapVehicleData())
        } else {
            ErrorReporter.logFailure(VehicleDataErrorMessage)
            if (continuation.isActive)
                continuation.resumeWithException(Exception("ContiKaasService error getVehicleData"))
        }
    }
}
