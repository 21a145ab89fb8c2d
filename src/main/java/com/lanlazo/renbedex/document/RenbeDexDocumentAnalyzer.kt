package com.lanlazo.renbedex.document

import android.content.Context
import app.media.Frame
import com.lanlazo.renbedex.core.LicenseException
import com.lanlazo.renbedex.core.LicenseManager
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.core.RenbeDexFeature
import com.lanlazo.renbedex.core.RenbeDexSettings

/**
 * Checks document frames. The licence is validated first, as for faces. The image-quality engine
 * behind it is a native library that can't be had (see the README's stand-ins): past the licence,
 * every frame fails with that reason.
 */
class RenbeDexDocumentAnalyzer(
    context: Context,
    private val settings: RenbeDexSettings.Analysis.Document,
    license: String
) {
    private val licenseErrorReason: String? = try {
        LicenseManager.validate(license, RenbeDexFeature.DOCUMENT.value)
        null
    } catch (e: LicenseException) {
        e.message
    }

    fun analyze(frame: Frame): Result = Result.Failure(licenseErrorReason ?: "Document analysis engine unavailable")

    fun release() = Unit

    sealed class Result {
        class Failure(val reason: String) : Result()

        class Processed(
            val passedDocumentChecks: List<DocumentCheck>,
            val skippedDocumentChecks: List<DocumentCheck>,
            val documentIqasResult: DocumentIqasResult,
            val fourCorners: Array<IntArray>,
            val glareCorners: Array<IntArray>,
            val extractedData: Mrz?,
            val licenseExpired: Boolean
        ) : Result() {
            /** The measured value behind each check. */
            class DocumentIqasResult(val values: Map<DocumentCheck, Float>)

            enum class DocumentCheck {
                IS_WITHIN_MIN_FOUR_CORNER_CONFIDENCE, IS_WITHIN_MIN_SHARPNESS, IS_WITHIN_MIN_BRIGHTNESS,
                IS_WITHIN_MAX_BRIGHTNESS, IS_WITHIN_MIN_PADDING, IS_WITHIN_MIN_HORIZONTAL_FILL,
                IS_WITHIN_MAX_SKEW_ANGLE, IS_WITHIN_MAX_ROTATION_ANGLE, IS_WITHIN_MAX_BUSY_BACKGROUND,
                IS_WITHIN_MIN_CONTRAST, IS_CORRECT_DOCUMENT, IS_WITHIN_MAX_GLARE, IS_WITHIN_MIN_EXTRACTION_CONFIDENCE
            }
        }
    }
}
