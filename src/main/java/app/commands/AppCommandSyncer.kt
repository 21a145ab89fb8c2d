/*
 * Polls the server for app commands. isSyncDue returns true on its first call and afterwards only
 * once the 24-hour timer has expired. syncAll2 then restarts that timer and enqueues an
 * AppCommandsTransaction carrying the latest command raised-at time. The transaction reports back
 * through onSuccess, which hands the command list to AppCommandHandler, or through onFailure,
 * which logs and requests the service configuration.
 */
package app.commands

import api.core.ApiManager
import com.f.core.appcomands.AppCommandHandler
import com.quatarel.TelematicsController
import com.drarorio.api.v3.definition.services.AppCommandsResponse
import config.AppCommandsTransaction
import logging.Logger2
import timer.SimpleTimer
import java.util.concurrent.TimeUnit
import sync.BaseSyncer

/**
 * Actively retrieve app commands from the server to us at a regular interval.
 */
class AppCommandSyncer(private val core: TelematicsController) :
    BaseSyncer(core.preferences),
    AppCommandsTransaction.Callback2 {

    override val tag = "AppCommandSyncer"
    private lateinit var nextSync: SimpleTimer
    private var syncCount = -1
    /**
     * Makes the first isSyncDue call return true at once instead of waiting a full interval.
     */
    private var started = false

    init {
        resetSyncTimer()
        instance = this
    }

    override fun getMillisUntilNextSync(): Long {
        // Returns 0 while the timer is not yet set, which reads as no wait before the next sync.
        return if (::nextSync.isInitialized) nextSync.remainingMillis else 0
    }

    private fun resetSyncTimer() {
        syncCount = -1
        val timer = SimpleTimer().addMillis(syncIntervalMillis)
        timer.start()
        nextSync = timer
    }

    override fun onFailure(exception: Throwable) {
        Logger2.error(tag, "Failed to retrieve commands", exception)
        AppCommandHandler.requestServiceConfiguration(core)
    }

    override fun onSuccess(response: AppCommandsResponse?) {
        // A null response, or one without commands set, is logged as malformed and dropped.
        if (response?.isSetCommands == true) {
            Logger2.info(tag, "Handling app commands")
            AppCommandHandler(core, response.commands, true)
        } else {
            Logger2.warn(tag, "App command response malformed")
        }
    }

    override suspend fun isSyncDue(): Boolean {
        return if (!started) {
            started = true
            true
        } else {
            nextSync.isExpired
        }
    }

    override suspend fun syncAll2(): Int {
        // Restarting first makes the next interval count from this attempt, whether or not the
        // request later succeeds.
        nextSync.restart()
        if (syncCount >= 0) if (++syncCount >= 24) resetSyncTimer()
        Logger2.debug(tag, "TKY-33 syncAll()")
        try {
            ApiManager.enqueueWithRetry(
                AppCommandsTransaction(
                    core.preferences.latestCommandRaisedAt,
                    this
                )
            )
        } catch (error: Throwable) {
            Logger2.error(tag, "Error while syncing", error)
        }
        // Always 0; the real outcome arrives later through onSuccess or onFailure.
        return 0
    }

    companion object {
        private var instance: AppCommandSyncer? = null

        /**
         * How frequently to poll for app commands.
         */
        @JvmField
        val syncIntervalMillis: Long = TimeUnit.HOURS.toMillis(24)
    }
}
