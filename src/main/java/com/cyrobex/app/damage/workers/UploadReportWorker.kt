/*
 * Uploads one stored damage report in a background job that needs a network connection. It gets an
 * upload slot for each accepted sector and close-up image, creates the condition report on the
 * server, sends the image files to those slots and then removes the finished rows. Progress is
 * kept in the database rows, not in the worker, so each run picks up where the last one stopped:
 * saved slot URLs are reused, the report moves from ADDED to CR_CREATED, and rows move from
 * ACCEPTED to UPLOADED. A missing state, a server error, a failed upload or any thrown exception
 * returns retry, so WorkManager runs the job again with linear backoff.
 */
package com.cyrobex.app.damage.workers

import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalConditionReportCreateMutation
import com.syvito.apollo.ConditionReportImageUploadMutation
import com.syvito.apollo.OwnerConditionReportCreateMutation
import com.syvito.apollo.logMessage
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.ImageUploadMethod
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.VehicleConditionImagePosition
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.AppLogger.logDebug
import app.damage.database.CloseupDao
import app.damage.database.ReportDao
import app.damage.database.SectorDao
import app.input.ConditionImageRef
import app.input.ConditionReportInput
import app.input.DamageInput
import app.input.IdInput
import app.input.ImageUploadInput
import app.input.ItemPositionInput
import app.input.PointInput
import app.input.RentalDamageReportInput
import app.input.VehicleReportInput
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Gets its collaborators through Koin while it runs, so the caller only has to supply the report
 * id in the input data.
 */
class UploadReportWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    companion object {
        /**
         * Queues a single run for one report and returns the request id, which a caller can use to
         * watch the CR_CREATED progress value this worker publishes. With linear backoff, retries
         * wait 20 seconds, then 40, then 60, and so on.
         */
        fun enqueue(context: Context, reportId: Long): UUID {
            val data = workDataOf(EXTRA_REPORT_ID to reportId)

            // The work stays pending until a network is connected, because every step of a run
            // talks to the server.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<UploadReportWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 20, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
            return workRequest.id
        }

        /**
         * Key shared by enqueue and doWork. If the value is missing, doWork reads -1 and ends the
         * job as failed.
         */
        const val EXTRA_REPORT_ID = "EXTRA_REPORT_ID"

        /** The upload service of a run, built on first use. */
        fun getUploadApi(uploadApi: Lazy<UploadApiService>): UploadApiService = uploadApi.value
    }

    /**
     * Requests an upload slot for one condition image; errors or a missing payload in the response
     * are thrown and leave the callback uncalled.
     */
    private suspend fun uploadConditionImage(
        client: ApolloClient,
        report: DamageReport,
        callback: suspend (ConditionReportImageUploadMutation.Payload) -> Unit
    ) {
        logMessage(this, "getImageUpload metadata vehicleId ${report.vehicleId}")
        logMessage(this, "getImageUpload metadata conditionReportType ${report.conditionReportType}")
        logMessage(this, "getImageUpload metadata parkingId ${report.parkingId}")
        logMessage(this, "getImageUpload metadata parkingPhase ${report.parkingPhase}")
        logMessage(this, "getImageUpload metadata rentalId ${report.rentalId}")
        logMessage(this, "getImageUpload metadata rentalPhase ${report.rentalPhase}")

        // Owner reports send only the vehicle and report type. Other types also send the parking
        // and rental fields, and any null field is replaced by a fallback value instead of being
        // left out.
        val metadataInput =
            if (report.conditionReportType == ConditionReportType.OWNER) {
                ConditionReportInput.builder()
                    .subjectId(report.vehicleId)
                    .conditionReportType(report.conditionReportType)
                    .build()
            } else {
                ConditionReportInput.builder()
                    .subjectId(report.vehicleId)
                    .conditionReportType(report.conditionReportType)
                    .parkingId(report.parkingId ?: "")
                    .parkingPhase(report.parkingPhase ?: ParkingPhase.`$UNKNOWN`)
                    .rentalId(report.rentalId ?: "")
                    .rentalPhase(report.rentalPhase ?: RentalPhase.`$UNKNOWN`)
                    .build()
            }

        logMessage(this, "getImageUpload metadata $metadataInput")

        val input = ImageUploadInput.builder()
            .type(ImageType.VEHICLE_CONDITION)
            .metadata(metadataInput)
            .build()

        // A separate slot request is made for each image, so a report with five images waiting for
        // slots makes five calls here.
        val result = client.mutate(ConditionReportImageUploadMutation(input)).await()
        // Errors are checked before the payload, so a response that has both still throws. doWork
        // catches the exception and retries the run.
        if (result.hasErrors()) throw IllegalStateException("Image upload slot request returned errors")
        // The payload is passed to the callback only when all three levels are present; a null at
        // any level ends in the exception below.
        result.data?.imageUpload?.payload?.let {
            callback(it)
        } ?: throw IllegalStateException("Image upload slot request returned no payload")
    }

    /**
     * Pairs an image file path with its row, so each queued upload carries the slot URL and method
     * stored on that row.
     */
    data class SectorItem(
        val imagePath: String,
        val sector: DamageSector
    )

    /**
     * Same pairing as SectorItem, but for close-up images and their rows.
     */
    data class CloseupItem(
        val imagePath: String,
        val closeup: DamageCloseup
    )

    override suspend fun doWork(): Result {
        try {
            // Neither dependency is resolved on this line. The client is injected on first use,
            // and the upload service is built only when the first image is sent, so a run that
            // retries earlier never creates it.
            val apolloClient: ApolloClient by inject()
            val uploadApi by lazy { UploadApiService.createService() }

            // Without a report id there is nothing to upload, so the job fails instead of
            // retrying.
            val reportId = inputData.getLong(EXTRA_REPORT_ID, -1)
            if (reportId == -1L) return Result.failure()

            val reportDao = get<ReportDao>()

            // A var because the report is read again after each state change further down, and
            // later checks depend on its new state.
            var report = reportDao.getReport(reportId) ?: return Result.failure()

            val sectorDao = get<SectorDao>()
            val closeupDao = get<CloseupDao>()

            // Each of these lists holds rows in every state; the loops below decide which rows
            // count by checking for ACCEPTED.
            var sectors = sectorDao.getSectors(reportId)
            var closeups = closeupDao.getCloseups(reportId)

            val sectorList = mutableListOf<SectorItem>()
            val closeupList = mutableListOf<CloseupItem>()
            // Set by the upload callbacks and read only after the cleanup, so one failed image
            // does not stop the remaining images from being sent.
            var uploadFailed = false

            // Upload URLs are already known for all accepted images: queue them instead of requesting new ones
            if ((sectors.any { !it.uploadUrl.isNullOrEmpty() } || closeups.any{ !it.uploadUrl.isNullOrEmpty() }) &&
                sectors.none { it.state == DamageSector.State.ACCEPTED && !it.imagePath.isNullOrEmpty() && it.uploadUrl.isNullOrEmpty() } &&
                closeups.none { it.state == DamageCloseup.State.ACCEPTED && !it.imagePath.isNullOrEmpty() && it.uploadUrl.isNullOrEmpty() }) {
                // In both branches, accepted rows with no image path are skipped, so they never
                // get a slot and are never uploaded.
                for (sector in sectors) {
                    if (sector.state == DamageSector.State.ACCEPTED && !sector.imagePath.isNullOrEmpty()) {
                        sectorList.add(SectorItem(sector.imagePath, sector))
                    }
                }

                for (closeup in closeups) {
                    if (closeup.state == DamageCloseup.State.ACCEPTED && !closeup.imagePath.isNullOrEmpty()) {
                        closeupList.add(CloseupItem(closeup.imagePath!!, closeup))
                    }
                }
            } else {
                // Taken when no row has a URL yet, or when at least one accepted image with a path
                // still has none. Rows that already have a URL are queued as they are, and only
                // the others request a slot.
                logDebug(this, "UploadReportWorker Upload photos")
                for (sector in sectors) {
                    if (sector.state == DamageSector.State.ACCEPTED) {
                        val path = sector.imagePath
                        if (path != null) {
                            // A slot saved by an earlier run is reused. The callback runs only when
                            // the response carries a payload; otherwise uploadConditionImage throws
                            // and the run retries.
                            if (!sector.uploadUrl.isNullOrEmpty()) sectorList.add(SectorItem(path, sector))
                            else uploadConditionImage(apolloClient, report) { payload ->
                                val uploadedSector = sector.copy(
                                    uploadId = payload.imageId,
                                    uploadUrl = payload.uploadUrl,
                                    uploadMethod = payload.method.rawValue()
                                )
                                // The slot is saved before any upload, so a retry after a crash or
                                // failure reuses it instead of asking the server for a new one.
                                sectorDao.updateSector(uploadedSector)
                                sectorList.add(SectorItem(path, uploadedSector))
                            }
                        }
                    }
                }

                for (closeup in closeups) {
                    if (closeup.state == DamageCloseup.State.ACCEPTED) {
                        val path = closeup.imagePath
                        if (path != null) {
                            if (!closeup.uploadUrl.isNullOrEmpty()) closeupList.add(CloseupItem(path, closeup))
                            else uploadConditionImage(apolloClient, report) { payload ->
                                val uploadedCloseup = closeup.copy(
                                    uploadId = payload.imageId,
                                    uploadUrl = payload.uploadUrl,
                                    uploadMethod = payload.method.rawValue()
                                )
                                // Same as for sectors: the close-up row is saved with its upload
                                // id, URL and method before it is queued.
                                closeupDao.updateCloseup(uploadedCloseup)
                                closeupList.add(CloseupItem(path, uploadedCloseup))
                            }
                        }
                    }
                }
            }

            // Read again, so the report below lists the images with the upload ids saved above.
            sectors = sectorDao.getSectors(reportId)
            closeups = closeupDao.getCloseups(reportId)

            if (report.state == DamageReport.State.ADDED) {
                logDebug(this, "UploadReportWorker Upload report")
                // Sectors are keyed by sectorInfo so each close-up can find its parent image. If
                // two sectors share a sectorInfo, the later one in the list is used.
                val sectorMap = sectors.associateBy { it.sectorInfo }
                val images = mutableListOf<ConditionImageRef>()
                val damages = mutableListOf<DamageInput>()

                for (sector in sectors) {
                    if (sector.state == DamageSector.State.ACCEPTED) {
                        val id = sector.uploadId
                        if (!id.isNullOrEmpty()) {
                            // Only images that already have an upload id are referenced. Accepted
                            // rows without an id are left out of the report.
                            images.add(ConditionImageRef.builder()
                                .id(id)
                                .position(sector.sectorInfo.position)
                                .build())
                        }
                    }
                }

                for (closeup in closeups) {
                    if (closeup.state == DamageCloseup.State.ACCEPTED) {
                        val id = closeup.uploadId
                        if (!id.isNullOrEmpty()) {
                            images.add(ConditionImageRef.builder()
                                .id(id)
                                .position(VehicleConditionImagePosition.DAMAGE_CLOSEUP)
                                .build())
                        }
                    }
                }

                // A close-up becomes a damage entry only if it is accepted and a sector with the
                // same sectorInfo exists. That parent sector does not itself need to be accepted.
                for (closeup in closeups) {
                    val sectorCloseup = sectorMap[closeup.sectorInfo]
                    if (sectorCloseup != null && closeup.state == DamageCloseup.State.ACCEPTED) {
                        damages.add(
                            DamageInput.builder()
                                .setDamageType(closeup.damageType.damageType)
                                .setCloseupImage(
                                    closeup.uploadId?.let {
                                        IdInput.builder().setId(it).build()
                                    }
                                )
                                .setParentImage(
                                    sectorCloseup.uploadId?.let {
                                        // The close-up point is sent as a percentage of the parent
                                        // image size. For example, posX 540 on an image 1080
                                        // pixels wide gives 50.0. A missing upload id on either
                                        // row leaves that image reference null.
                                        ItemPositionInput.newBuilder()
                                            .id(it)
                                            .positionInImage(
                                                PointInput.builder()
                                                    .setX(
                                                        closeup.posX * 100.0 / sectorCloseup.imageWidth
                                                    )
                                                    .setY(
                                                        closeup.posY * 100.0 / sectorCloseup.imageHeight
                                                    )
                                                    .build()
                                            )
                                            .build()
                                    }
                                )
                                .build()
                        )
                    }
                }

                // Produces the server errors and an error flag. Report types other than the three
                // listed send nothing and are treated as a success.
                val (errors, isError) = when (report.conditionReportType) {
                    ConditionReportType.OWNER -> {
                        val res =
                            apolloClient.mutate(
                                OwnerConditionReportCreateMutation(
                                    VehicleReportInput.newBuilder()
                                        .vehicleId(report.vehicleId)
                                        .damageItems(damages)
                                        .images(images)
                                        .build()
                                )
                            ).await()
                        Pair(res.errors, res.hasErrors())
                    }

                    ConditionReportType.RENTAL_PICKUP,
                    ConditionReportType.RENTAL_RETURN -> {
                        // Rental reports need both rentalId and rentalPhase. If either is null it
                        // throws, and the catch at the end turns that into a retry.
                        val res =
                            apolloClient.mutate(
                                RentalConditionReportCreateMutation(
                                    RentalDamageReportInput.builder()
                                        .setRentalId(report.rentalId!!)
                                        .setRentalPhase(report.rentalPhase!!)
                                        .setDamageItems(damages)
                                        .setImages(images)
                                        .build()
                                )
                            ).await()
                        Pair(res.errors, res.hasErrors())
                    }

                    else -> Pair(null, false)
                }

                // If the report already exists on the server, the state is set to CR_CREATED.
                // isError is still true, so this run retries, and the next run skips creation
                // because the state is no longer ADDED.
                if(errors?.any { it.message.contains("CONDITION_REPORT_ALREADY_EXISTS") } == true){
                    reportDao.updateState(
                        reportId,
                        DamageReport.State.CR_CREATED
                    )
                    report = reportDao.getReport(reportId)!!
                }

                // Progress is published before the error check, so anyone watching sees false when
                // creation fails.
                setProgress(
                    workDataOf(
                        "CR_CREATED" to !isError,
                    )
                )

                if (isError) {
                    return Result.retry()
                }

                // Reached only without errors, so a report is marked created only after the server
                // has accepted it.
                reportDao.updateState(
                    reportId,
                    DamageReport.State.CR_CREATED
                )
                report = reportDao.getReport(reportId)!!

                // Rental pickups continue in a later run, after the selfie is verified
                if (!isError && report.conditionReportType == ConditionReportType.RENTAL_PICKUP) {
                    // The short pause comes before the retry; the backoff policy still decides
                    // when the next run starts.
                    delay(500)
                    return Result.retry()
                }
            }

            // Images are uploaded only once the report exists on the server. For non-pickup types
            // that means CR_CREATED; pickups also need SELFIE_VERIFIED, a state this worker never
            // sets itself.
            if ((report.conditionReportType != ConditionReportType.RENTAL_PICKUP &&
                report.state == DamageReport.State.CR_CREATED) ||
                report.state == DamageReport.State.SELFIE_VERIFIED
            ) {
                // Only uploads reported as successful move rows to UPLOADED; failed ones stay
                // ACCEPTED, are kept by the cleanup below, and the run retries.
                for (sector in sectorList) {
                    val uploadUrl = sector.sector.uploadUrl
                    if (uploadUrl != null) {
                        // The stored raw method value is turned back into the enum through
                        // safeValueOf before the file is sent to the saved URL.
                        UploadRequest.uploadImage(
                            uploadApi,
                            ImageUploadMethod.safeValueOf(sector.sector.uploadMethod),
                            uploadUrl,
                            sector.imagePath,
                        ) { uploaded ->
                            if (uploaded?.isSuccessful == true) {
                                // The item holds the row as it was when queued, so the copy
                                // written here changes only its state to UPLOADED.
                                sectorDao.updateSector(sector.sector.copy(state = DamageSector.State.UPLOADED))
                            } else {
                                uploadFailed = true
                            }
                        }
                    }
                }

                for (closeup in closeupList) {
                    val uploadUrl = closeup.closeup.uploadUrl
                    if (uploadUrl != null) {
                        UploadRequest.uploadImage(
                            uploadApi,
                            ImageUploadMethod.safeValueOf(closeup.closeup.uploadMethod),
                            uploadUrl,
                            closeup.imagePath
                        ) { uploaded ->
                            if (uploaded?.isSuccessful == true) {
                                // A successful close-up moves to UPLOADED so the cleanup below can
                                // delete it. A failure leaves it ACCEPTED for the next run.
                                closeupDao.updateCloseup(closeup.closeup.copy(state = DamageCloseup.State.UPLOADED))
                            } else {
                                uploadFailed = true
                            }
                        }
                    }
                }
            } else {
                logDebug(this, "UploadReportWorker Selfie is not uploaded")
                // Rental pickups land here until their selfie is verified, and so does any report
                // whose state is still ADDED or otherwise not ready.
                return Result.retry()
            }

            logDebug(this, "UploadReportWorker Tidy up")

            // Read after the uploads, so these lists reflect the rows just moved to UPLOADED.
            val acceptedSectors = sectorDao.getSectorsByState(reportId, DamageSector.State.ACCEPTED)
            val acceptedCloseups = closeupDao.getByReportAndState(reportId, DamageCloseup.State.ACCEPTED)

            if (acceptedSectors.isEmpty()) {
                // When nothing is left accepted, every sector row read before the upload step is
                // deleted, including rows in other states.
                sectorDao.deleteSectors(sectors)
            } else{
                // When some images are still accepted, only the uploaded rows are removed, and the
                // accepted ones stay for the retry.
                sectorDao.deleteSectors(sectorDao.getSectorsByState(reportId, DamageSector.State.UPLOADED))
            }

            if (acceptedCloseups.isEmpty()) {
                // Same rule as for sectors: all close-up rows are deleted only when none remain
                // accepted.
                closeupDao.deleteCloseups(closeups)
            } else{
                closeupDao.deleteCloseups(closeupDao.getByReportAndState(reportId, DamageCloseup.State.UPLOADED))
            }

            // Local image files and the final report update happen only when both lists are empty,
            // meaning every accepted image has gone up.
            if(acceptedSectors.isEmpty() && acceptedCloseups.isEmpty()) {
                get<DamageRepo>().deleteReportFiles(reportId)
                reportDao.updateReport(report)
            }

            // Checked after the cleanup, so uploaded rows are already gone and the next run
            // resends only the rows still ACCEPTED, using their saved URLs.
            if (uploadFailed) return Result.retry()

            // Clears the per-run queues once every upload succeeded.
            sectorList.clear()
            closeupList.clear()

            // Broadcast only on full success, to tell listeners the report and all its images are
            // uploaded.
            context.sendBroadcast(Intent("com.cyrobex.app.COMPLETE"))
            return Result.success()
        } catch (e: Exception) {
            // Every exception, including failed slot requests and null report fields, is passed to
            // handleError and then retried. This catch never ends the job as failed.
            e.handleError()
            return Result.retry()
        }
    }
}
