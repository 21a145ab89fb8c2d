/*
 * Handles an error from a connect stream by logging it, notifying the optional disconnect
 * callback, and failing the waiting coroutine. An authentication error first triggers a blocking
 * session close whose failure is only logged, so the original error is still delivered.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException
import com.solraria.kaas.library.exception.ble.KaaSBleDisconnectedException
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class ConnectErrorHandler<T>(
    private val onDisconnected: ((Boolean) -> Unit)?,
    private val continuation: CancellableContinuation<Unit>
) : Consumer<T> {
    override fun accept(throwable: T) {
        ErrorReporter.logMessage(ConnectErrorLog(throwable as Throwable))
        // The callback fires before the coroutine resumes, so it runs even if the continuation is
        // no longer active.
        if (throwable is KaaSBleDisconnectedException) {
            onDisconnected?.invoke(true)
        }
        if (throwable is KaaSBleAuthenticationException) {
            // Closing the session runs synchronously on the calling thread via execute, and any
            // Exception it throws is swallowed after logging.
            try {
                KAAS.shared.closeSession().execute()
            } catch (e: Exception) {
                ErrorReporter.logMessage(ConnectCloseSessionErrorLog(e))
            }
            continuation.resumeWithException(throwable)
        } else if (continuation.isActive) {
            continuation.resumeWithException(throwable)
        }
    }
}
