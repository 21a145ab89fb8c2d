/*
 * Retries a failed mid-rental selfie check in the background. A periodic job, which waits for a
 * network connection, reads the saved selfie from AppPreferencesRepo and resubmits it through
 * AccountRepo. schedule registers the job under one unique name and returns its request id. doWork
 * succeeds when nothing is saved and asks WorkManager to retry on any result other than SUCCESS.
 */
package com.cyrobex.app.renter.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syvito.apollo.CheckSelfieMutation
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import org.koin.core.component.KoinComponent
import java.util.UUID
import java.util.concurrent.TimeUnit

class SelfieWorker(appContext: Context, params: WorkerParameters) :
        CoroutineWorker(appContext, params),
        KoinComponent {

    companion object {
        fun schedule(context: Context): UUID {

            val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val synchronizeRequest =
                    PeriodicWorkRequest.Builder(SelfieWorker::class.java,
                            10L,
                            TimeUnit.MINUTES).setConstraints(constraints).build()

            // The name is fixed, so calling schedule again swaps out the existing request instead
            // of adding a second one.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "selfieWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    synchronizeRequest)
            return synchronizeRequest.id
        }
    }

    override suspend fun doWork(): Result {
        val preferences = getKoin().get<AppPreferencesRepo>()
        val accountRepo = getKoin().get<AccountRepo>()
        // With no saved selfie there is nothing to resend, so the run counts as done.
        val selfie = preferences.midRentalFailedBase64 ?: return Result.success()
        // Builds a fresh mutation from the stored one's variables, carrying over the rental id,
        // image, mid-rental flag and additional driver id.
        val result = accountRepo.submitSelfie(
            CheckSelfieMutation(
                selfie.variables().rentalId,
                selfie.variables().imageBase64,
                selfie.variables().isMidRentalCheck,
                selfie.variables().additionalDriverId
            )
        )
        return when (result) {
            ResultState.SUCCESS -> Result.success()
            else -> Result.retry()
        }
    }
}
