/*
 * Error side of the getKeys RxJava call: it logs the throwable and resumes the waiting coroutine
 * with that throwable.
 */
package com.cyrobex.app.callebex

import kaas.KaasKey
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class GetKeysFailureHandler(private val continuation: CancellableContinuation<List<KaasKey>>) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // If the continuation was already cancelled or resumed, nothing is logged or resumed.
        if (continuation.isActive) {
            ErrorReporter.logException(t!!, GetKeysFailureMessage)
            continuation.resumeWithException(t)
        }
    }
}
