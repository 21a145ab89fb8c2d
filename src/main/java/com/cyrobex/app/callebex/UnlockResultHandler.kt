/*
 * Turns the unlock command's RxJava result into the Boolean a suspended coroutine waits for. A
 * non-null CommandResult resumes with its isSuccessful flag, so an unsuccessful unlock returns
 * false and does not throw. A null result adds a Sentry breadcrumb, logs a failure and resumes
 * with an exception.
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

internal class UnlockResultHandler(private val continuation: CancellableContinuation<Boolean>) : Consumer<CommandResult> {
    override fun accept(t: CommandResult?) {
        if (BleUtils.isNotNull(t)) {
            // A result that arrives after the continuation is cancelled or finished is ignored,
            // and its log line is skipped too.
            if (continuation.isActive) {
                ErrorReporter.logMessage(UnlockResultMessage(t!!))
                continuation.resume(t.isSuccessful)
            }
        } else {
            Sentry.addBreadcrumb("ContiKaasService" + " --> error unlockDoors")
            ErrorReporter.logFailure(UnlockErrorMessage)
            if (continuation.isActive)
                continuation.resumeWithException(Exception("ContiKaasService error unlockDoors"))
        }
    }
}
