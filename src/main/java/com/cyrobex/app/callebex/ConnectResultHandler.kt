/*
 * Completes a suspended connect call from a connection result: it logs the result, then resumes
 * normally on success or with an exception otherwise.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.ConnectionResult
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ConnectResultHandler<T>(private val continuation: CancellableContinuation<Unit>) : Consumer<T> {
    override fun accept(connectionResult: T) {
        val result = connectionResult as ConnectionResult
        ErrorReporter.logMessage(ConnectResultLog(result))
        // Only ConnectionResult.SUCCESSFUL counts as connected; any other value, for example a
        // failure result, takes the exception branch, and an inactive continuation is left
        // untouched.
        if (result == ConnectionResult.SUCCESSFUL && continuation.isActive) {
            continuation.resume(Unit)
        } else if (continuation.isActive) {
            continuation.resumeWithException(Exception("KAAS Connection Error"))
        }
    }
}
