package com.cyrobex.app.callebex

import com.solraria.kaas.ble.u
import com.solraria.kaas.library.external.CommandResult
import io.sentry.e2_2
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorReporter
import reactive.ValueConsumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with isSuccessful, so an unlock the command reports as failed yields false, not an
 * exception.
 */
internal class UnlockResultHandler(private val continuation: CancellableContinuation<Boolean>) : ValueConsumer<CommandResult> {
    override fun accept(t: CommandResult?) {
        if (u.c(t)) {
            // The log and the resume both sit inside the guard, so a cancelled caller produces no
            // debug line.
            if (continuation.isActive) {
                ErrorReporter.logDebug(UnlockResultMessage(t!!))
                continuation.resume(t.isSuccessful)
            }
        } else {
            e2_2.f("ContiKaasService" + " --> error unlockDoors")
            ErrorReporter.logWarning(UnlockErrorMessage)
            if (continuation.isActive)
                continuation.resumeWithException(Exception("ContiKaasService error unlockDoors"))
        }
    }
}
