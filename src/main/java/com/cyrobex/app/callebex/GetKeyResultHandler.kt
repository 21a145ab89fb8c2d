/*
 * Validates a fetched virtual key before handing it to the waiting coroutine. A key that passes
 * BleUtils.isNotNull is logged, then checked against the current time and the requested vehicle
 * id; a match resumes with the wrapped key and a mismatch fails with an exception naming the id
 * and key. A rejected key is logged as an error and also fails the coroutine.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.external.VirtualKey
import kotlinx.coroutines.CancellableContinuation
import kaas.KaasKey
import logging.ErrorReporter
import org.joda.time.DateTime
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GetKeyResultHandler<T>(
    private val continuation: CancellableContinuation<KaasKey>,
    private val vehicleId: String?,
    private val service: ContiKaasService
) : Consumer<T> {
    override fun accept(key: T) {
        val virtualKey = key as VirtualKey
        // The cast to VirtualKey runs first, so a value of another type throws before this check.
        if (BleUtils.isNotNull(virtualKey)) {
            ErrorReporter.logMessage(GetKeyLog)
            ErrorReporter.logMessage(GetKeyVirtualKeyLog(service, virtualKey))
            if (continuation.isActive) {
                // Both time bounds are strict: for a key valid from 08:00 to 20:00, a check at
                // 12:00 passes, but one at exactly 08:00 or 20:00 fails.
                val now = DateTime.now()
                // the key must be valid right now and, if a vehicle id was requested, belong to that vehicle
                if (now.isAfter(virtualKey.validityStartDate) &&
                    now.isBefore(virtualKey.validityEndDate) &&
                    (vehicleId.isNullOrEmpty() || virtualKey.vehicleId == vehicleId)
                ) {
                    continuation.resume(virtualKey.wrapVirtualKey())
                } else {
                    continuation.resumeWithException(
                        Exception("KAAS getKey Error: not same vehicle or invalid validity or no vehicle id: id:$vehicleId key: $virtualKey")
                    )
                }
            }
        } else {
            // The error is logged even if the continuation has already finished.
            ErrorReporter.logError(GetKeyErrorLog)
            if (continuation.isActive) {
                continuation.resumeWithException(Exception("KAAS getKey Error"))
            }
        }
    }
}
