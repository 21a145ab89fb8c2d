/*
 * Uploads queued images from UploadImageStore and removes each one from the queue and from disk
 * once its destination answers. Two schedulers enqueue the same worker: a unique periodic job
 * every 20 minutes and a one-off job with linear backoff, both waiting for a network connection.
 * doWork reads the whole store, uploads each complete record, then sends a head request to its
 * destinationUrl. Only a successful head response deletes the record and its image file, so
 * anything else stays queued for a later run. A thrown exception goes to handleError and the run
 * is retried.
 */
package com.cyrobex.app.renter.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.db.UploadImageStore
import com.syvito.apollo.logMessage
import com.syvito.apollo.type.ImageUploadMethod
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.damage.workers.UploadRequest
import com.cyrobex.app.extensions.handleError
import org.koin.core.component.KoinComponent
import java.util.UUID
import java.util.concurrent.TimeUnit

class UploadWorker(appContext: Context, params: WorkerParameters) :
        CoroutineWorker(appContext, params),
        KoinComponent {

    companion object {
        fun schedulePeriodic(context: Context): UUID {

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val synchronizeRequest =
                PeriodicWorkRequest.Builder(UploadWorker::class.java,
                            20L,
                            TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()
            // REPLACE cancels any existing "CyrobexUploadWorker" run, so the 20-minute schedule
            // restarts and only one periodic request remains.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "CyrobexUploadWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    synchronizeRequest)
            return synchronizeRequest.id
        }

        fun scheduleOneTime(context: Context): UUID {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            // Linear backoff adds 20 seconds per attempt, so retries come after about 20, 40 and
            // then 60 seconds.
            val uploadRequest =
                    OneTimeWorkRequestBuilder<UploadWorker>()
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 20, TimeUnit.SECONDS)
                            .build()

            // This is a plain enqueue with no unique name, so each call adds a separate request
            // alongside any already queued.
            WorkManager.getInstance(context).enqueue(uploadRequest)
            return uploadRequest.id
        }
    }

    override suspend fun doWork(): Result {
        try {
            // Built lazily, so the service is created only when a record actually reaches an
            // upload.
            val uploadApi by lazy {
                UploadApiService.createService()
            }
            val uploadImageStore = getKoin().get<UploadImageStore>()
            val damageRepo = getKoin().get<DamageRepo>()

            val uploads = uploadImageStore.getAll()

            logMessage(
                this,
                "UploadWorker totalUploadCount ${uploads.size}"
            )

            // An empty queue ends the run early as a success.
            if (uploads.isEmpty()) {
                return Result.success()
            }
            // Records missing an upload URL, image path or destination URL are skipped and left in
            // the store untouched.
            uploads.forEach { uploadImage ->
                if (uploadImage.uploadUrl == null || uploadImage.imagePath == null
                    || uploadImage.destinationUrl == null) {
                    return@forEach
                }

                // A null destinationWidth falls back to 1920, and the stored upload method string
                // is mapped through safeValueOf.
                UploadRequest.uploadImage(
                    uploadApi,
                    ImageUploadMethod.safeValueOf(uploadImage.uploadMethod),
                    uploadImage.uploadUrl!!, uploadImage.imagePath!!,
                    uploadImage.destinationWidth ?: 1920
                ) { response ->
                    logMessage(
                        this,
                        "closeupUpload uploadImage status ${response?.isSuccessful}"
                    )
                    logMessage(
                        this,
                        "closeupUpload uploadImage result ${response?.body()}"
                    )
                    logMessage(
                        this,
                        "closeupUpload forEach ${uploadImage.imagePath}"
                    )
                    // The head request is issued from inside the upload callback, whatever status
                    // the upload response carried.
                    UploadRequest.sendHeadImage(
                        uploadApi,
                        uploadImage.destinationUrl!!
                    ) {
                        if (it?.isSuccessful == true) {
                            // The queue entry is removed before the file, and both happen only
                            // after the head response reports success.
                            uploadImageStore.deleteImage(uploadImage)
                            damageRepo.deleteImageFile(uploadImage.imagePath)
                        }
                    }
                }
            }
        } catch (error: Exception) {
            error.handleError()
            return Result.retry()
        }
        // Reached once every record has been handed to uploadImage. Upload and head outcomes do
        // not change this result; only a thrown exception leads to retry.
        return Result.success()
    }
}
