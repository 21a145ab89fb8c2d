/*
 * Stores journey parts for JourneyPartRepository on an injected SQLiteDatabase and uploads them.
 * Each storage method passes that database and its own arguments straight to JourneyPartsTable.
 * upload sends one part's file to the journeys API through TransactionExecutor and turns the
 * result into an Outcome. None of these functions switches dispatcher, so the database work runs
 * in whatever coroutine context the caller uses.
 */
package com.data

import android.database.sqlite.SQLiteDatabase
import api.client.ApiClientBase
import api.client.JourneyApi
import api.core.ApiManager
import app.db.tables.JourneyPartsTable
import app.model2.Journey
import app.model2.JourneyPart
import com.drarorio.api.v3.definition.data.BasicResult
import com.drarorio.api.v3.definition.exceptions.UnavailableException
import com.talmetec.Outcome
import com.torsavan.ApiEndpoint
import io.BaseTransaction
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import transactions.TransactionExecutor
import transactions.TransactionResult

/**
 * Journey parts kept in the journey_parts table; a part's file goes to the journeys service in
 * one call.
 */
class DatabaseStore @Inject constructor(private val db: SQLiteDatabase) : repository.JourneyPartRepository {

    override suspend fun insertPart(part: JourneyPart) = JourneyPartsTable.insert(db, part)

    override suspend fun getPartsForJourney(journeyId: String): List<JourneyPart> =
        JourneyPartsTable.getPartsForJourney(db, journeyId)

    override suspend fun deletePartsForJourney(journeyId: String) {
        JourneyPartsTable.deleteByJourneyId(db, journeyId)
    }

    override suspend fun getUnuploadedParts(): List<JourneyPart> = JourneyPartsTable.getUnuploadedParts(db)

    /**
     * Writes through updateUploaded only, so this is the call that changes what getUnuploadedParts
     * returns next.
     */
    override suspend fun updatePart(part: JourneyPart) = JourneyPartsTable.updateUploaded(db, part)

    override suspend fun deletePart(id: Int) {
        JourneyPartsTable.deleteById(db, id)
    }

    /**
     * Records partNumber as the last part of the journey with this id.
     */
    override suspend fun setLastPart(journeyId: String, partNumber: Int) =
        JourneyPartsTable.updateLastPart(db, journeyId, partNumber)

    /**
     * RETRY when the service or the network was unavailable, FAILURE for any other refusal.
     */
    override suspend fun upload(
        imei: String,
        version: String,
        partNumber: Int,
        lastPart: Boolean,
        production: Boolean,
        journey: Journey,
        file: File,
        crc: String
    ): Outcome {
        // The endpoint and operation name identify the call for BaseTransaction. Inside execute,
        // the client is cast to JourneyApi, so a client of any other type throws there. The whole
        // file is read into memory with readBytes only when the transaction runs. crc is sent
        // exactly as the caller gave it.
        val call = object : BaseTransaction<BasicResult>(ApiEndpoint.JOURNEYS_API, "uploadJourneyPart") {
            override fun execute(authToken: String?, client: ApiClientBase?): BasicResult =
                (client as JourneyApi).uploadJourneyPart(authToken, imei, version, journey.journeyId, partNumber,
                    lastPart, production, crc, ByteBuffer.wrap(file.readBytes()))
        }
        // A when used as a value with no else branch compiles only if Success and Error cover
        // every TransactionResult. A new result type would therefore fail the build here, not fall
        // through at run time.
        return when (val result = TransactionExecutor.execute(call)) {
            is TransactionResult.Success -> Outcome.SUCCESS
            is TransactionResult.Error ->
                if (result.error is UnavailableException || ApiManager.isNetworkError(result.error)) Outcome.RETRY
                else Outcome.FAILURE
        }
    }
}
