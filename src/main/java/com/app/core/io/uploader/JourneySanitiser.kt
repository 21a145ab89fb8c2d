/*
 * Reconciles journey part files in app storage with the journey and part records in the
 * repositories. cleanAll first removes journeys the repository reports as too short or slow, then
 * groups the part files on disk by journey id and passes each group to clean. clean leaves the
 * journey named by the logger's logSummary alone and deletes files for journeys with no record,
 * synced records or too-old records. For any other journey it syncs the part records, flags a last
 * part and patches a zero duration or distance. The sync must run before the last part is chosen,
 * so the choice sees records after empty files are dropped and missing ones are added.
 */
package com.app.core.io.uploader

import android.content.Context
import app.model2.Journey
import app.model2.JourneyPart
import app.network.JourneyUtils
import app.upload.FilesystemPart
import app.upload.TimeConstants
import com.quatarel.TelematicsController
import platform.Clock
import datetime.DateUtils
import java.io.File
import java.util.Date
import javax.inject.Inject
import logfile.JourneyEndTimeRebuilder
import logging.Logger2
import repository.JourneyPartRepository
import repository.JourneyRepository

class JourneySanitiser @Inject constructor(
    private val journeyRepo: JourneyRepository,
    private val partRepo: JourneyPartRepository
) {

    /**
     * A null core or null context returns at once with nothing changed. The criteria-failed
     * deletions run before the files are listed, so files they delete are not grouped again.
     */
    suspend fun cleanAll(core: TelematicsController?) {

        Logger2.info("JourneySanitiser", "cleanAll")

        if (core?.context == null) return

        // Strip out criteria-failed journeys up-front.
        deleteShortOrSlowJourneys(core)

        val allFiles = FilesystemPart.getFromFilesystem(core.context)

        // Organise the file parts into distinct journeys.
        val journeysFiles = mutableMapOf<String, MutableList<FilesystemPart>>()
        for (fsPart in allFiles) {
            // Parts A/1, B/1, A/2 group to {A: [A/1, A/2], B: [B/1]}, and journeys are cleaned in
            // the order their ids are first seen.
            journeysFiles.getOrPut(fsPart.journeyId) { mutableListOf() }.add(fsPart)
        }

        // Eliminate or fix the journeys...
        for ((journeyId, fsParts) in journeysFiles) {
            clean(core, journeyId, fsParts)
        }
    }

    private suspend fun clean(
        core: TelematicsController,
        journeyId: String,
        fsParts: List<FilesystemPart>
    ) {
        // Leave any in-progress journey alone.
        if (core.journeyLogger != null && journeyId == core.journeyLogger?.logSummary) {
            Logger2.debug("JourneySanitiser", "Leaving journey $journeyId alone, as in progress")
            return
        }

        val journey = journeyRepo.getJourney(journeyId)

        // lastSyncTime is used as the age limit in milliseconds, and a value of zero or less turns
        // this check off; a null journey yields false.
        val shouldDeleteAll = isTooOld(core.lastSyncTime, journey)

        // A journey that is both synced and too old is logged as "Synced" but still has its record
        // deleted, because shouldDeleteAll is passed on.
        if (journey == null || journey.isSynced || shouldDeleteAll) {
            Logger2.warn(
                "JourneySanitiser",
                (
                    if (journey == null) "No"
                    else if (journey.isSynced) "Synced"
                    else "Too old"
                    ) + " journey for $journeyId, deleting files"
            )
            // Part records are always removed here, but the journey record is deleted only when it
            // is too old, so a synced journey keeps its summary.
            deleteFiles(fsParts, journeyId, shouldDeleteAll)
            return
        }

        // Create, delete or mark (for reupload) the journey part records.
        synchronizeJourneyParts(journeyId, fsParts)

        // Set the last part correctly, to force the correct journey summary upload.
        val lastPart = updateLastPart(journeyId)

        if (lastPart != null) {
            sanitizeSummary(core, journey, lastPart)
        }
    }

    private suspend fun sanitizeSummary(
        core: TelematicsController,
        immutableJourney: Journey,
        lastPart: JourneyPart,
    ) {
        // Mutable so that the fixed copies below carry over.
        var journey = immutableJourney

        // Do some more up-front sanity checking and fixing for the summary, now we
        // have a last part.
        if (journey.duration == 0L) {
            Logger2.warn("JourneySanitiser", "Rebuilding journey end time from: ${describePart(lastPart)}")
            // If getExternalFilesDir returns null, java.io.File treats the parent as absent and
            // uses the bare file name.
            val file = partFile(core.context, lastPart)
            val rebuilder = JourneyEndTimeRebuilder(file, core)
            if (rebuilder.load()) {
                val endTime = rebuilder.endTime
                if (endTime > 0) {
                    Logger2.warn("JourneySanitiser", "Setting end time from: ${describePart(lastPart)}) to: $endTime")
                    // With startDate 1,000,000 ms and endTime 1,600,000 ms, duration becomes
                    // 600,000; an endTime of zero or less leaves it at 0.
                    journey = journey.copy(duration = endTime - journey.startDate.time)
                    journeyRepo.insertJourney(journey)
                }
            } else {
                Logger2.error("JourneySanitiser", "Could not decrypt ${describePart(lastPart)})")
            }
        }

        // This runs even when the end-time rebuild failed or was skipped, so any summary with a
        // distance of exactly 0.0 is saved with 1.0.
        if (journey.distance == 0.0) {
            Logger2.warn("JourneySanitiser", "Faking journey distance for: ${describePart(lastPart)})")
            journey = journey.copy(distance = 1.0)
            journeyRepo.insertJourney(journey)
        }
    }

    // Create, delete or mark (for reupload) the journey part records.
    private suspend fun synchronizeJourneyParts(
        journeyId: String,
        fsParts: List<FilesystemPart>
    ) {
        // Records are read once before the loop, so records inserted in the loop are not matched;
        // two files with the same part number both match the same record.
        val dbParts = partRepo.getPartsForJourney(journeyId)

        for (fsPart in fsParts) {

            val dbPart = findMatchingPart(fsPart, dbParts)

            // A zero-length file loses its record and its file; a failed file delete is only
            // logged, and its record is still gone.
            if (fsPart.file.length() == 0L) {
                // DELETE: an empty parts file.
                if (dbPart != null) {
                    partRepo.deletePart(dbPart.id)
                }

                val deleted = fsPart.file.delete()
                Logger2.warn(
                    "JourneySanitiser",
                    "Removing empty part ${describeFsPart(fsPart)}: ${if (deleted) "OK" else "FAIL"}"
                )

                continue
            }

            if (dbPart == null) {
                // CREATE: Files that don't have a database record.
                val journeyPart = JourneyPart(
                    id = 0,
                    journeyId = journeyId,
                    partNumber = fsPart.partNumber,
                    isLastPart = false,
                    fileName = fsPart.fileName,
                    crc = ""
                )
                // The new record has id 0, an empty crc and isLastPart false; updateLastPart sets
                // the last-part flag afterwards.
                partRepo.insertPart(journeyPart)
                Logger2.warn("JourneySanitiser", "Created new journey part ${describeFsPart(fsPart)}")
            } else if (isExpired(dbPart)) {
                // RE-UPLOAD: Force re-upload of expired uploaded part records.
                val resetPart = dbPart.copy(isUploaded = false)
                // Only the isUploaded flag is cleared; uploadedAt and the other fields are copied
                // unchanged.
                partRepo.updatePart(resetPart)
            }
        }
    }

    // Ensure the correct part is flagged as the last.
    private suspend fun updateLastPart(journeyId: String): JourneyPart? {
        // Re-read after the sync so created and deleted records are counted; the last element in
        // repository order becomes the last part, even if another part was already flagged.
        val dbParts = partRepo.getPartsForJourney(journeyId)
        if (dbParts.isNotEmpty()) {
            // Pick the final one in the list.
            val lastPart = dbParts.last()
            if (!lastPart.isLastPart) {
                Logger2.warn("JourneySanitiser", "Forcing last part as ${describePart(lastPart)}")
            } else {
                Logger2.info("JourneySanitiser", "Setting last part as ${describePart(lastPart)}")
            }
            partRepo.setLastPart(journeyId, lastPart.partNumber)

            return lastPart

        } else {
            // No parts left, so the summary can never be uploaded.
            Logger2.warn("JourneySanitiser", "No parts remaining for $journeyId, deleting summary")
            // Returning null here makes clean skip sanitizeSummary for a journey whose record is
            // now gone.
            journeyRepo.deleteJourney(journeyId)
        }

        return null
    }

    private suspend fun deleteFiles(
        fsParts: List<FilesystemPart>,
        journeyId: String,
        deleteJourney: Boolean
    ) {
        for (fsPart in fsParts) {
            // A failed file delete is only logged, and the part records are removed anyway.
            if (!fsPart.file.delete()) {
                Logger2.warn("JourneySanitiser", "Failed to delete ${describeFsPart(fsPart)}")
            }
        }

        partRepo.deletePartsForJourney(journeyId)

        if (!deleteJourney) return

        journeyRepo.deleteJourney(journeyId)
    }

    /**
     * Matches on part number alone and returns null if no record shares it.
     */
    private fun findMatchingPart(fsPart: FilesystemPart, dbParts: List<JourneyPart>) =
        dbParts.firstOrNull { fsPart.partNumber == it.partNumber }

    private fun isExpired(journeyPart: JourneyPart): Boolean {
        val date = journeyPart.uploadedAt
        // A part counts as expired only if it is marked uploaded, has an upload time, and
        // DateUtils.isExpired reports that time as past a one-day window at Clock.now().
        return date != null && journeyPart.isUploaded &&
            DateUtils.isExpired(
                date.time,
                TimeConstants.oneDayMillis,
                Clock.now()
            )
    }

    private suspend fun deleteShortOrSlowJourneys(core: TelematicsController) {
        val journeys = journeyRepo.getTooShortOrSlowJourneys()
        // With no logger, current is an empty string, so every listed journey is deleted unless
        // its id is empty.
        val current = core.journeyLogger?.logSummary ?: ""
        for (journey in journeys) {
            val journeyId = journey.journeyId
            if (journeyId != current) {
                Logger2.warn("JourneySanitiser", "Removing criteria-failed journey: $journeyId")

                // Delete this journey's files and records.
                val fsParts = FilesystemPart.getFromFilesystem(
                    core.context
                ).filter { it.journeyId == journeyId }
                // Passing true removes the journey record as well as its files and part records.
                deleteFiles(fsParts, journeyId, true)

                JourneyUtils.logDiscardedJourney(
                    null,
                    null,
                    null,
                    null,
                    journeyId,
                    journey.startDate,
                    Date(journey.startDate.time + journey.duration),
                    journey.distance
                )
            } else {
                Logger2.warn("JourneySanitiser", "NOT removing current journey: $current")
            }
        }
    }

    private fun partFile(
        context: Context,
        dbPart: JourneyPart
    ) = File(
        context.getExternalFilesDir(null),
        dbPart.fileName
    )

    private fun isTooOld(maxAgeMs: Long, journey: Journey?) =
            maxAgeMs > 0 && journey != null && DateUtils.isExpired(
        journey.startDate.time,
        maxAgeMs,
        Clock.now()
    )

    /**
     * Gives the same "journeyId / partNumber" text as describePart, for on-disk parts.
     */
    private fun describeFsPart(part: FilesystemPart) =
        "${part.journeyId} / ${part.partNumber}"

    private fun describePart(part: JourneyPart) =
        "${part.journeyId} / ${part.partNumber}"
}
