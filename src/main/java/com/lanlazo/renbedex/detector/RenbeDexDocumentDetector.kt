package com.lanlazo.renbedex.detector

import app.media.Frame
import com.lanlazo.renbedex.core.LicenseException
import com.lanlazo.renbedex.core.LicenseManager
import com.lanlazo.renbedex.core.RenbeDexFeature

/**
 * Finds MRZ zones in document frames. The licence is validated first; the detection engine behind
 * it is a native library that can't be had (see the README's stand-ins), so past the licence every
 * search fails with that reason.
 */
class RenbeDexDocumentDetector(license: String, private val detectorTypes: Array<DetectorType>) {
    private val licenseErrorReason: String? = try {
        LicenseManager.validate(license, RenbeDexFeature.DOCUMENT.value)
        null
    } catch (e: LicenseException) {
        e.message
    }

    fun findDetections(frame: Frame, corners: Array<IntArray>, rotationDegrees: Int): Result =
        Result.Failure(licenseErrorReason ?: "Document detection engine unavailable")

    enum class DetectorType { MRZ_DETECTOR }

    enum class Detections { MRZ_1LINE, MRZ_3LINE }

    sealed class Result {
        class Processed(val detections: List<Detections>) : Result()
        class Failure(val reason: String) : Result()
    }
}
