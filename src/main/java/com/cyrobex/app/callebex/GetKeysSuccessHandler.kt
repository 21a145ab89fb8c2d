/*
 * Success side of the getKeys RxJava call. A non-null VirtualKey list is converted to
 * List<KaasKey> with wrapVirtualKeys and resumed into the waiting coroutine. A null list logs a
 * failure and resumes with an exception instead.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.external.VirtualKey
import kaas.KaasKey
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GetKeysSuccessHandler(private val continuation: CancellableContinuation<List<KaasKey>>) : Consumer<List<VirtualKey>> {
    override fun accept(t: List<VirtualKey>?) {
        // GetKeysLog gets t before the null check, so it is also built when the list is null.
        ErrorReporter.logMessage(GetKeysLog(t))
        if (BleUtils.isNotNull(t)) {
            continuation.resume(t!!.wrapVirtualKeys())
        } else {
            ErrorReporter.logFailure(GetKeysErrorMessage)
            if (continuation.isActive)
                continuation.resumeWithException(Exception("KAAS getKeys Error"))
        }
    }
}
