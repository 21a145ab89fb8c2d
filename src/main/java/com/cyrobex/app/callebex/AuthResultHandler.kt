/*
 * Bridges the RxJava callback for opening a KAAS session to a suspended coroutine. A successful
 * OpenSessionResult logs an init message and resumes the continuation with Unit. An unsuccessful
 * one adds a Sentry breadcrumb with the service's debugInfo, logs a failure and resumes with an
 * exception.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.external.OpenSessionResult
import io.sentry.Sentry
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AuthResultHandler(
    private val continuation: CancellableContinuation<Unit>,
    private val service: ContiKaasService,
    private val token: String
) : Consumer<OpenSessionResult> {
    override fun accept(t: OpenSessionResult?) {
        if (BleUtils.isNotNull(t)) {
            // Both log messages built here receive the token but put only its length into the
            // text.
            if (t!!.isSuccessful) {
                ErrorReporter.logInfo(AuthInitMessage(token))
                continuation.resume(Unit)
            } else {
                Sentry.addBreadcrumb("ContiKaasService" + " --> AUTHENTICATED SDK ERROR Api error ${service.debugInfo()}")
                ErrorReporter.logFailure(AuthErrorApiMessage(token))
                continuation.resumeWithException(Exception("AUTHENTICATE KAAS SDK ERROR"))
            }
        }
    }
}
