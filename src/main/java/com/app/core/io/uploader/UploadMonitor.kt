/*
 * Uploads pending journey part files and decides, from each run's outcome, whether the monitor's
 * wake-up should back off or have its backoff cancelled. Alarm wake-ups via onWakeUp and external
 * triggerUploads calls both go through tryStartUpload, which lets only one run proceed at a time
 * using the started and uploadInProgress flags. launchUploadWork then sanitises journeys, checks
 * the gates in canUpload, and uploads each unuploaded part through a PartUploader fetched from
 * DiScopes. Listeners hear about each part and each state change through uploadTracker. initialise
 * must be called first, because startMonitor, stopMonitor and the upload work all read the
 * lateinit core.
 */
package com.app.core.io.uploader

import app.diagnostics.BatteryMonitor
import app.bluetooth.CallbackDispatcher
import app.bluetooth.UploadListener
import com.cache.CacheUnavailableException as PersistenceException
import com.quatarel.TelematicsController
import com.drarorio.DiScopes
import app.connectivity.EventWatcher
import app.connectivity.WakeUpManager
import diagnostics.LogFacade
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import app.model2.Journey
import app.model2.JourneyPart
import repository.JourneyPartRepository
import repository.JourneyRepository
import app.secure.PersistentCacheManager
import app.upload.PartUploader
import app.network.JourneyUtils

class UploadMonitor @Inject constructor(
    private val wakeUpManager: WakeUpManager,
    private val journeySanitiser: JourneySanitiser,
    private val journeyRepo: JourneyRepository,
    private val partRepo: JourneyPartRepository,
    @Named private val coroutineScope: CoroutineScope,
) : EventWatcher {

    private object Constants {
        const val TAG = "UploadMonitor"
        /**
         * Every registration, backoff and cancel call passes this same ID, so they all act on one
         * wake-up.
         */
        const val WAKE_UP_ID = "UploadMonitorWakeup"
        const val DISABLE_UPLOADS_KEY = "com.drarorio.uploadmonitor.disableuploads"
    }

    /**
     * Only AVAILABLE and FORCED let an upload go ahead; the other values only make the log line in
     * canUpload say why a run was blocked.
     */
    private enum class UploadAvailability {
        AVAILABLE, FORCED, BLOCKED_DISABLED, BLOCKED_NO_NETWORK, BLOCKED_NO_WIFI, BLOCKED_LOW_BATTERY
    }

    enum class UploadState {
        IDLE, UPLOADING
    }

    /**
     * Set by initialise; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var core: TelematicsController

    /**
     * uploadFile and setState report to listeners through this dispatcher's proxy.
     */
    private val uploadTracker = CallbackDispatcher(UploadListener::class.java)

    /**
     * Tracks whether the upload monitor has been started or not. In addition, setting this state
     * will allow or stop any pending tasks from performing any uploads
     */
    private val started = AtomicBoolean(false)

    /**
     * Tracks whether an upload is in progress - used to prevent multiple uploads from interfering
     * with each other
     */
    private val uploadInProgress = AtomicBoolean(false)

    // Current state of the uploader, reported to the listeners
    private var state = UploadState.IDLE

    /**
     * Uploads every pending journey part and reschedules the wake up depending on the outcome
     */
    private suspend fun upload(isExternalWakeup: Boolean) {
        Logger.warn(Constants.TAG, "Attempting Upload - Checking for files to upload")

        // The battery counter is recorded only when there is something to upload, and a failure to
        // record it is logged without stopping the upload.
        val parts = partRepo.getUnuploadedParts()
        if (parts.isNotEmpty()) {
            try {
                core.batteryMonitor.logEvent(BatteryMonitor.COUNTER_KEY, BatteryMonitor.UPLOAD_ATTEMPTS_KEY)
            } catch (ex: Exception) {
                Logger.error(Constants.TAG, "record upload event failed", ex)
            }
        }

        var partsFound = 0L
        var partsUploaded = 0L
        // A part whose journey is missing is logged and left out of partsFound, so it cannot cause
        // a backoff. Each successful part is marked uploaded and saved at once, so a later failure
        // does not resend it.
        for (journeyPart in parts) {
            val journey = journeyRepo.getJourney(journeyPart.journeyId)
            if (journey != null) {
                partsFound++
                if (uploadFile(journey, journeyPart)) {
                    partsUploaded++
                    journeyPart.isUploaded = true
                    journeyPart.uploadedAt = Date()
                    partRepo.updatePart(journeyPart)
                }
            } else {
                Logger.error(Constants.TAG, "ID ${journeyPart.journeyId} returned a null Journey")
            }
        }

        // With no parts, 0 == 0 and any backoff is cancelled. If 3 parts are found and 1 uploads,
        // an existing backoff is cancelled first, and a new backOff is started only for alarm
        // wake-ups. An external trigger therefore leaves no backoff in place.
        if (partsFound == partsUploaded) {
            WakeUpManager.cancelBackoff(core.context, Constants.WAKE_UP_ID)
        } else if (partsFound > 0) {
            if (WakeUpManager.isBackingOff(core.context, Constants.WAKE_UP_ID)) {
                WakeUpManager.cancelBackoff(core.context, Constants.WAKE_UP_ID)
            }

            if (isExternalWakeup) {
                WakeUpManager.backOff(core.context, Constants.WAKE_UP_ID)
            }
        }
    }

    private suspend fun uploadFile(journey: Journey, journeyPart: JourneyPart): Boolean {
        // Listeners are notified before the upload is attempted
        uploadTracker.proxy.onUploadStarted(journey.journeyId, journeyPart)

        val successful: Boolean
        // The part's file is looked up by name in the app's external files directory.
        val jpFile = File(core.context.getExternalFilesDir(null), journeyPart.fileName)

        // A missing file also has length 0, so it counts as a failure too. In this branch
        // onUploadFinished is not sent, so listeners get only onUploadStarted for the part.
        if (jpFile.length() <= 0) {
            Logger.warn(Constants.TAG, "Trying to upload an empty journey part: ${journeyPart.journeyId}")
            successful = false
        } else {
            val partUploader = DiScopes.getInstanceNamed(PartUploader::class.java, DiScopes.getCoreScope())

            // If DiScopes returns no uploader, the part is treated as a failed upload.
            successful = partUploader?.upload(core, journey, journeyPart, jpFile) ?: false
            uploadTracker.proxy.onUploadFinished(journey.journeyId, journeyPart, successful)
        }

        return successful
    }

    private fun setState(state: UploadState) {
        this.state = state
        uploadTracker.proxy.onUploadProgress(state)
    }

    /**
     * The network check comes first, so even a forced upload needs a network. Forcing skips the
     * disabled flag, the battery check and the Wi-Fi rule. On a mobile network, an unforced upload
     * runs only if the preference allows mobile uploads.
     */
    private fun canUpload(isForced: Boolean): Boolean {
        val availability = when {
            !core.reportBuilder.isNetworkAvailable() -> UploadAvailability.BLOCKED_NO_NETWORK
            isForced -> UploadAvailability.FORCED
            isUploadsDisabled() -> UploadAvailability.BLOCKED_DISABLED
            !JourneyUtils.isBackgroundUploadAllowed(core) -> UploadAvailability.BLOCKED_LOW_BATTERY
            core.reportBuilder.isMobileNetwork() -> if (core.preferences.isMobileUploadAllowed()) {
                UploadAvailability.AVAILABLE
            } else {
                UploadAvailability.BLOCKED_NO_WIFI
            }

            else -> UploadAvailability.AVAILABLE
        }
        Logger.warn(Constants.TAG, "Got canUpload: $availability")

        return listOf(UploadAvailability.FORCED, UploadAvailability.AVAILABLE)
            .contains(availability)
    }

    /**
     * Starts upload work in the coroutine scope - checks for any other upload in progress
     * before starting the process.
     */
    private fun tryStartUpload(force: Boolean, isExternalWakeup: Boolean) {
        if (!started.get()) {
            Logger.debug(Constants.TAG, "Attempt to trigger uploads while upload monitor is stopped - ignored")
        } else if (!uploadInProgress.compareAndSet(false, true)) {
            Logger.warn(Constants.TAG, "Upload in progress - will not wake up")
        } else {
            launchUploadWork(force, isExternalWakeup)
        }
    }

    /**
     * Called when woken by the alarm manager
     */
    override fun onWakeUp() {
        Logger.info(Constants.TAG, "Upload Monitor woken by Alarm Manager")
        // This call is not forced, and it is marked as an external wake-up, so failed or blocked
        // runs schedule a backoff.
        tryStartUpload(false, true)
    }

    /**
     * External request for upload without a wake up request
     */
    fun triggerUploads(force: Boolean) {
        Logger.info(Constants.TAG, "External triggerUploads call - forced: $force")
        // Runs started this way never schedule a new backoff; they can only cancel one.
        tryStartUpload(force, false)
    }

    fun startMonitor() {
        // compareAndSet makes repeated start calls do nothing. The first wake-up is registered
        // 120000 ms after starting.
        if (started.compareAndSet(false, true)) {
            Logger.warn(
                Constants.TAG,
                "Starting UploadMonitor with initial delay of 2 minutes",
            )
            val initialDelay = TimeUnit.MINUTES.toMillis(2)
            WakeUpManager.registerDefault(core.context, this, initialDelay, Constants.WAKE_UP_ID)
        }
    }

    fun stopMonitor() {
        // Clearing started blocks new runs only. A run already launched keeps going, and a closed
        // database error it hits afterwards is logged only at verbose level.
        if (started.compareAndSet(true, false)) {
            Logger.warn(Constants.TAG, "Stopping UploadMonitor")
            WakeUpManager.cancel(core.context, Constants.WAKE_UP_ID)
        }
    }

    private fun launchUploadWork(isForced: Boolean, isExternalWakeup: Boolean) = coroutineScope.launch {
        Logger.warn(Constants.TAG, "Upload Monitor starting")

        // Sanitising runs before any gate check, so it happens even when the upload is then
        // blocked.
        journeySanitiser.cleanAll(core)

        setState(UploadState.UPLOADING)

        try {
            if (canUpload(isForced)) {
                upload(isExternalWakeup)
            } else if (isExternalWakeup) {
                WakeUpManager.backOff(core.context, Constants.WAKE_UP_ID)
            } else {
                WakeUpManager.cancelBackoff(core.context, Constants.WAKE_UP_ID)
            }
        } catch (e: IllegalStateException) {
            // Only the closed database error is logged; it is reported only while the monitor is still started
            if (e.message?.contains("attempt to re-open an already-closed object: SQLiteDatabase") == true) {
                if (!started.get()) {
                    Logger.verbose(Constants.TAG, "Suppressed closed DB error due to shutdown")
                } else {
                    Logger.verbose(Constants.TAG, "Suppressed closed DB error")
                    LogFacade.logException(e)
                }
            } else {
                Logger.error(Constants.TAG, "Upload failed", e)
            }
        } finally {
            // This runs on success, on the caught error and on any other exception. It puts
            // listeners back to IDLE and frees the slot, so the next trigger can start.
            setState(UploadState.IDLE)
            uploadInProgress.set(false)
        }

        Logger.info(Constants.TAG, "Upload Monitor task completed")
    }

    @Throws(PersistenceException::class)
    private fun setUploadsDisabled(uploadsDisabled: Boolean) {
        // The flag is persisted, and canUpload reads it on every run, so a change takes effect
        // from the next unforced run.
        PersistentCacheManager.getInstanceFor(core)
            .putBoolean(Constants.DISABLE_UPLOADS_KEY, uploadsDisabled)
    }

    private fun isUploadsDisabled(): Boolean {
        // The flag defaults to false when it has never been stored, so uploads start out enabled.
        return PersistentCacheManager.getInstanceFor(core)
            .getBoolean(Constants.DISABLE_UPLOADS_KEY, false)
    }

    @Throws(PersistenceException::class)
    fun disableUploads() {
        setUploadsDisabled(true)
    }

    fun initialise(core: TelematicsController) {
        this.core = core
    }

    @Throws(PersistenceException::class)
    fun enableUploads() {
        setUploadsDisabled(false)
    }
}
