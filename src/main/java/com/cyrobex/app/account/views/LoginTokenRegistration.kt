/*
 * Run as a no-argument callback. It asks the repo to check rental progress and, when a user is
 * set, registers the Firebase messaging token through mutationResult. It then reports to
 * popBackComplete whether the account is an owner.
 */
package com.cyrobex.app.account.views

import logging.ErrorReporter
import com.syvito.apollo.registerDevice
import com.syvito.apollo.type.CustomerType
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrobex.app.utils.AppLogger

class LoginTokenRegistration
    (private val repo: AccountRepo, private val popBackComplete: (Boolean) -> Unit)
    : () -> Unit {
    override fun invoke() {

        repo.checkRentalInProgressMidRentalDate(true)

        // Skipped when no user is loaded. The listeners fire asynchronously, so popBackComplete
        // below does not wait for registration.
        if (repo.loginState.value != null) {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
                    try {
                        // task.result throws when the task failed, and the catch logs it rather
                        // than crashing.
                        val token = task.result

                        repo.apply {
                            AppLogger.logTrace(this, "TOKEN GENERATED $token")
                            mutationResult.registerDevice(
                                token,
                                repo.context,
                                repo.preferencesRepo
                            )
                        }
                    } catch (e: Exception) {
                        ErrorReporter.logException(e)
                    }
                }
                .addOnFailureListener { e -> ErrorReporter.logException(e) }
        }

        // A null user or any non-OWNER type gives false.
        val isAccountTypeOwner = repo.loginState.value?.type == CustomerType.OWNER

        popBackComplete(if (isAccountTypeOwner) true else false)

    }
}
