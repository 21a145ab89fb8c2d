/*
 * Keeps pause records in a local SQLite table in step with a server. startPause and resumePause
 * write rows through PauseTable, keyed by the trigger id derived from JourneyStartMode.
 * uploadPauses later pushes dirty rows: rows without a server id in label are created, and rows
 * whose retries equals SyncMode.RESUME's id are updated. downloadPauses fetches server pauses
 * starting from the stored last sync time and writes them back with their server ids. Each network
 * call uses a new CoroutineApiCaller and branches on ApiResult Success or Failure.
 */
package com.drarorio.repository.journeys

import android.database.sqlite.SQLiteDatabase
import com.aldeno.CoroutineApiCaller
import apiresult.ApiResult
import com.bridaren.JourneyStartMode
import com.common.DownloadTrigger
import com.common.SyncMode
import com.drarorio.api.v3.definition.exceptions.AuthenticationException
import domain.ServerPause
import javax.inject.Inject
import logging.Logger2
import mappers.toPause
import mappers.toRecord
import mappers.toTrigger
import app.model4.PauseSettings
import pause.PauseRecord
import repository.PauseRepository
import requests.CreatePauseRequest
import requests.DownloadPausesRequest
import requests.UpdatePauseRequest
import app.db.tables.PauseTable
import app.network.AndroidUtils

class PauseRepo @Inject constructor(db: SQLiteDatabase) :
    PauseRepository {

    private val database: SQLiteDatabase = db

    /**
     * On success with a non-null server id, stores that id in label, clears isEnabled and marks
     * the row synced before returning true. A null id or a failed call returns false and leaves
     * the table untouched.
     */
    private suspend fun createPause(pause: PauseSettings): Boolean {
        val request = CreatePauseRequest(AndroidUtils.getCurrentBuildId(), pause)
        return when (val result = CoroutineApiCaller().call(request)) {
            is ApiResult.Success -> {
                val response = result.data
                response.getPauseId()?.let { serverPauseId ->
                    pause.label = serverPauseId
                    pause.isEnabled = false
                    PauseTable.markSynced(database, pause)
                    Logger2.info("PauseRepo", "Created pause: ${pause.type}/${pause.label}")
                    true
                } ?: false
            }
            is ApiResult.Failure -> {
                Logger2.error("PauseRepo", "Failed to create pause", result.error)
                false
            }
        }
    }

    /**
     * On success sets isEnabled and marks the row synced. An error while saving is only logged, so
     * the method still returns true. An AuthenticationException is rethrown as a new one so
     * uploadPauses can stop its loop; any other failure returns false.
     */
    private suspend fun updatePause(pause: PauseSettings): Boolean {
        val request = UpdatePauseRequest(pause)
        return when (val result = CoroutineApiCaller().call(request)) {
            is ApiResult.Success -> {
                pause.isEnabled = true
                try {
                    PauseTable.markSynced(database, pause)
                } catch (throwable: Throwable) {
                    Logger2.warning("PauseRepo", "TKY-406 Error while saving synced pause", throwable)
                }
                true
            }
            is ApiResult.Failure -> {
                val error = result.error
                if (error is AuthenticationException) {
                    Logger2.warning("PauseRepo", "AuthenticationException while aggressively uploading Pauses", error)
                    throw AuthenticationException("")
                }
                Logger2.error("PauseRepo", "Failed to update existing pause", error)
                false
            }
        }
    }

    /**
     * Returns how many dirty pauses were created or updated. The follow-up update after a create
     * does not add to the count, so a new pause that has an end time counts once.
     */
    override suspend fun uploadPauses(): Int {
        val dirtyPauses = PauseTable.getDirtyPauses(database)

        var synced = 0
        for (pause in dirtyPauses) {
            // Rows with isEnabled already set, as updatePause leaves them, are skipped.
            if (pause.isEnabled) {
                continue
            }
            if (!pause.label.isNullOrEmpty()) { //pause has server id thus is already in the backend
                if (pause.retries == SyncMode.RESUME.typeId) { //update on server if pause was ended
                    try {
                        if (updatePause(pause)) {
                            synced++
                        }
                    } catch (e: AuthenticationException) {
                        // An authentication failure ends the upload at once and returns the count
                        // so far, so the remaining dirty rows are not tried.
                        return synced
                    }
                } else {
                    Logger2.info("PauseRepo", "Will not update pause: ${pause.type}/${pause.label} - no end time yet")
                }
            } else {
                if (createPause(pause)) {
                    synced++

                    if (!pause.label.isNullOrEmpty() && pause.endTime != 0L) { //pause created on BE and has end time = update it
                        try {
                            updatePause(pause)
                        } catch (e: AuthenticationException) {
                            return synced
                        }
                    }
                }
            }
        }

        return synced
    }

    /**
     * Looks up the open pause for this trigger id and saves a resume record built from the battery
     * values and DownloadTrigger.UNKNOWN. If no pause is open, it only logs.
     */
    override suspend fun resumePause(type: JourneyStartMode, batteryLevel: Double, batteryPauseThreshold: Double) {
        val openPause = PauseTable.getOpenPause(database, type.toTrigger().typeId)
        openPause?.let { pause ->
            PauseTable.update(database, PauseRecord.resumeRecord(pause, batteryLevel, batteryPauseThreshold, DownloadTrigger.UNKNOWN))
        } ?: Logger2.warn("PauseRepo", "Cannot resume nonexistent pause")
    }

    override suspend fun startPause(
        type: JourneyStartMode,
        duration: Long,
        batteryLevel: Double,
        batteryPauseThreshold: Double
    ) {
        // Allows at most one open pause per trigger id. A second start while one is open only logs
        // and saves nothing.
        val noOpenPause = PauseTable.getOpenPause(database, type.toTrigger().typeId) == null
        if (noOpenPause) {
            val pause = PauseRecord.createPauseRecord(
                AndroidUtils.getCurrentBuildId(),
                type.toTrigger(),
                duration,
                batteryLevel,
                batteryPauseThreshold
            )
            PauseTable.save(database, pause)
        } else {
            Logger2.warn("PauseRepo", "Pause of type  ${type.toTrigger().typeId} already exists = not creating another one")
        }
    }

    override suspend fun downloadPauses(): Int {
        // The value sent as the count is the table's last sync time, read through getPauseCount.
        val pauseCount = getPauseCount()
        val buildId = AndroidUtils.getCurrentBuildId()

        val request = DownloadPausesRequest(buildId, pauseCount)
        when (val result = CoroutineApiCaller().call(request)) {
            is ApiResult.Success -> {
                val response = result.data
                // Returns the number of server pauses stored. An empty list returns 0, and so does
                // a failure, which is reported rather than thrown.
                if (response.getPausesSize() > 0) {
                    val serverPauses = response.getPauses()
                    val pauseAndServerIdPairs = serverPauses.map { it.toRecord() to it.pauseId }
                    storeServerIds(pauseAndServerIdPairs)
                    return response.getPausesSize()
                }
            }
            is ApiResult.Failure -> {
                Logger2.reportError("PauseRepo", "Failed to fetch pauses from server", result.error)
            }
        }
        return 0
    }

    /**
     * Turns each server pause and its id into a local pause and writes them all in one
     * updateFromServer call.
     */
    suspend fun storeServerIds(pauseAndServerIdPairs: List<Pair<ServerPause, String>>) {
        PauseTable.updateFromServer(database, pauseAndServerIdPairs.map { pair -> pair.first.toPause(pair.second) })
    }

    /**
     * Returns the last sync time, not a row count.
     */
    suspend fun getPauseCount(): Long {
        return PauseTable.getLastSyncTime(database)
    }
}
