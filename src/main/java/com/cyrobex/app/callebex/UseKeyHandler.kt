/*
 * Success side of the useKey RxJava call. A non-null VirtualKey is logged twice, first as a bare
 * "useKey" line and then through UseKeyServiceMessage. It is then converted with wrapVirtualKey
 * and handed to the waiting coroutine. A null key logs a failure and resumes with an exception.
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

/**
 * In this handler, service is used only to build UseKeyServiceMessage.
 */
internal class UseKeyHandler(
    private val continuation: CancellableContinuation<KaasKey>,
    private val service: ContiKaasService
) : Consumer<VirtualKey> {
    override fun accept(t: VirtualKey?) {
        if (BleUtils.isNotNull(t)) {
            ErrorReporter.logMessage(UseKeyMessage)
            ErrorReporter.logMessage(UseKeyServiceMessage(service, t!!))
            continuation.resume(t.wrapVirtualKey())
        } else {
            ErrorReporter.logFailure(UseKeyErrorMessage)
            if (continuation.isActive)
                continuation.resumeWithException(Exception("KAAS useKey Error"))
        }
    }
}
