/*
 * Error side of the useKey RxJava call: it logs the throwable with UseKeyFailureMessage and
 * resumes the coroutine with that throwable.
 */
package com.cyrobex.app.callebex

import kaas.KaasKey
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.coroutines.resumeWithException

internal class UseKeyFailureHandler(private val continuation: CancellableContinuation<KaasKey>) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // If the continuation is cancelled or already resumed, the error is ignored entirely.
        if (continuation.isActive) {
            ErrorReporter.logException(t!!, UseKeyFailureMessage)
            continuation.resumeWithException(t)
        }
    }

}
