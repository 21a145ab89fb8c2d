/*
 * Turns an engine-enable command result into the waiting coroutine's Boolean outcome. A result
 * that BleUtils.isNotNull accepts resumes with its isSuccessful flag; any other result adds a
 * Sentry breadcrumb, logs an error and fails the coroutine.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.external.CommandResult
import io.sentry.Sentry
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class EnableEngineResultHandler<T>(private val continuation: CancellableContinuation<Boolean>) : Consumer<T> {
    override fun accept(commandResult: T) {
        val result = commandResult as CommandResult
        // A rejected result is treated as a failed command rather than as false.
        if (BleUtils.isNotNull(result)) {
            if (continuation.isActive) {
                ErrorReporter.logMessage(EnableEngineResultLog(result))
                // The result is logged only when it will be delivered, so late results leave no
                // log entry.
                continuation.resume(result.isSuccessful)
            }
        } else {
            // The breadcrumb and error log are written even when the continuation is no longer
            // active.
            Sentry.addBreadcrumb("ContiKaasService --> error enableEngine")
            ErrorReporter.logError(EnableEngineErrorLog)
            if (continuation.isActive) {
                continuation.resumeWithException(Exception("ContiKaasService error enableEngine"))
            }
        }
    }
}
