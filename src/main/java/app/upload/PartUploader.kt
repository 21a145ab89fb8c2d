/*
 * Checks a journey part file before handing it to a subclass for upload. upload computes the MD5
 * of the file as a hex string. It returns false when the controller has no appId or the hash
 * failed, and only otherwise calls uploadPart with the hash as crc.
 */
package app.upload

import app.model2.Journey
import app.model2.JourneyPart
import com.quatarel.TelematicsController
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import logging.Logger2
import app.network.FileUtil

internal abstract class PartUploader {

    /**
     * Reads the whole file into memory, and a file longer than Int.MAX_VALUE bytes fails the
     * length check. Any IOException or missing MD5 algorithm is logged and gives an empty string,
     * which upload treats as failure.
     */
    private fun computeMd5(file: File): String = try {
        val digest = MessageDigest.getInstance("MD5")

        val length = file.length().toInt()
        if (length.toLong() != file.length()) {
            throw IOException("File too large.")
        }
        val bytes = ByteArray(length)
        val inputStream = BufferedInputStream(FileInputStream(file))
        try {
            inputStream.read(bytes, 0, length)
        } finally {
            FileUtil.closeQuietly(inputStream)
        }
        digest.update(bytes, 0, length)

        // Signum 1 makes the digest a positive number, so the hex string has no minus sign.
        val bigInt = BigInteger(1, digest.digest())
        bigInt.toString(16)
    } catch (ex: NoSuchAlgorithmException) {
        Logger2.i("Uploader", "CRC ex: " + ex.message)
        ""
    } catch (ex: IOException) {
        Logger2.i("Uploader", "CRC ex: " + ex.message)
        ""
    }

    suspend fun upload(
        controller: TelematicsController,
        journey: Journey,
        part: JourneyPart,
        file: File
    ): Boolean {
        val md5 = computeMd5(file)

        return if (controller.appId == null) {
            Logger2.i("Uploader", "Imei is null")
            false
        } else if (md5.isEmpty()) {
            Logger2.i("Uploader", "CRC calculation failed")
            false
        } else {
            uploadPart(controller, journey, part, file, md5)
        }

    }

    protected abstract suspend fun uploadPart(
        controller: TelematicsController,
        journey: Journey,
        part: JourneyPart,
        file: File,
        crc: String
    ): Boolean

}
