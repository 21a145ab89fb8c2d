/*
 * Uploads one journey part file through the repository, sending the app id, version, part number,
 * last-part flag and build type with the file and its crc, and reports success as a Boolean. A
 * RETRY outcome triggers exactly one immediate second attempt with the same arguments. Any other
 * outcome ends the call at once.
 */
package com.app.core.io.uploader.method

import app.model2.Journey
import app.model2.JourneyPart
import app.network.SharedConstants
import app.upload.PartUploader
import com.talmetec.Outcome
import com.quatarel.TelematicsController
import logging.Logger2
import repository.JourneyPartRepository
import java.io.File
import javax.inject.Inject

internal class PlatformUploader @Inject constructor(
    private val repo: JourneyPartRepository
) : PartUploader() {

    /**
     * Returns true only when the Outcome of the last attempt made is SUCCESS.
     */
    override suspend fun uploadPart(
        core: TelematicsController,
        journey: Journey,
        part: JourneyPart,
        file: File,
        crc: String
    ): Boolean {
        Logger2.info("PlatformUploader", "Attempting to upload: ${part.describePart()} with size ${file.length()} and crc $crc")

        // The production flag is the inverse of isDevelopmentBuild, so a development build uploads
        // with production = false.
        val result = repo.upload(
            imei = core.appId,
            version = core.versionName ?: "",
            partNumber = part.partNumber,
            lastPart = part.isLastPart,
            production = !SharedConstants.isDevelopmentBuild(),
            journey = journey,
            file = file,
            crc = crc
        )

        Logger2.warn("PlatformUploader", "Upload: ${part.describePart()} - Result: $result")

        // If retry, run again immediately (retries once only)
        if (result == Outcome.RETRY) {
            val retry = repo.upload(
                imei = core.appId,
                version = core.versionName ?: "",
                partNumber = part.partNumber,
                lastPart = part.isLastPart,
                production = !SharedConstants.isDevelopmentBuild(),
                journey = journey,
                file = file,
                crc = crc
            )
            Logger2.warn("PlatformUploader", "Retry: ${part.describePart()} - Result: $retry")
            // Only the second attempt decides the result, so a second RETRY counts as failure and
            // no third attempt is made.
            return retry == Outcome.SUCCESS
        }
        // Any first outcome other than SUCCESS or RETRY returns false without retrying.
        return result == Outcome.SUCCESS
    }

    /**
     * Used only for log text; for example, journeyId "j1" with partNumber 3 gives "j1 / 3".
     */
    private fun JourneyPart.describePart(): String {
        return "$journeyId / $partNumber"
    }
}
