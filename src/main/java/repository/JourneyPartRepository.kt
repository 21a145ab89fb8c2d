/*
 * Stores the parts that a recorded journey is split into and uploads each one; every call
 * suspends, so it must run from a coroutine.
 */
package repository

import app.model2.Journey
import app.model2.JourneyPart
import com.talmetec.Outcome
import java.io.File

/**
 * The parts of recorded journeys: their rows in the database and their upload.
 */
interface JourneyPartRepository {
    suspend fun insertPart(part: JourneyPart)

    suspend fun getPartsForJourney(journeyId: String): List<JourneyPart>

    suspend fun deletePartsForJourney(journeyId: String)

    suspend fun getUnuploadedParts(): List<JourneyPart>

    suspend fun updatePart(part: JourneyPart)

    suspend fun deletePart(id: Int)

    suspend fun setLastPart(journeyId: String, partNumber: Int)

    /**
     * Sends one part's file with its number, whether it is the last part, the production flag and
     * a CRC string, and returns the result as an Outcome.
     */
    suspend fun upload(
        imei: String,
        version: String,
        partNumber: Int,
        lastPart: Boolean,
        production: Boolean,
        journey: Journey,
        file: File,
        crc: String
    ): Outcome
}
