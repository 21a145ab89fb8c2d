/*
 * Runs face detection on a camera Frame and turns the outcome into a Result: either an
 * AnalyzerError, or a Processed record of which FaceChecks passed plus the face's corner points.
 * analyze first checks the license reason cached at construction, then converts the frame to an ML
 * Kit InputImage and calls FaceProcessor.detectFaces. It sends a success to buildResult and a
 * failure to mapFailure. The check helpers write into the shared faceAnalysisUxp JSON object when
 * a check fails, and buildResult ends with rotateUxp, which logs that object only when it differs
 * from the previous frame's and then starts a fresh one. This per-frame state is mutable instance
 * state with no synchronization.
 */
package com.lanlazo.renbedex.face

import android.graphics.Rect
import android.util.Log
import android.util.Size
import app.media.Frame
import com.lanlazo.renbedex.core.LicenseManager
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.lanlazo.renbedex.core.LicenseException
import com.lanlazo.renbedex.core.RenbeDexFeature
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.core.MibiData
import com.lanlazo.renbedex.face.detection.FaceProcessor
import org.json.JSONObject
import renbedex.config.resolveAge
import renbedex.config.resolveAngle
import renbedex.config.resolveMaxSize
import renbedex.config.resolveMinSize
import renbedex.config.resolveTimeout
import renbedex.config.toInputImage
import java.util.concurrent.ExecutionException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * [RenbeDexFaceAnalyzer] processes [Frame] objects to produce a [Result.Processed] object
 * describing a face in the frame.
 *
 * It synchronously checks a series of conditions to pass to the caller.
 * Conditions will evaluate to <tt>false</tt> and the corresponding [Result.Processed.FaceCheck]
 * enum value will not appear in [Result.Processed.passedFaceChecks] if the condition is not
 * met
 *
 * If an error occurs, the [Result] object will be returned with a reason
 *
 */
internal class RenbeDexFaceAnalyzer @JvmOverloads constructor(private val settings: RenbeDexSettings.Analysis.Face,
                                  license: String, private val faceDetectorWrapper: FaceProcessor = FaceProcessor()) {

    /**
     * Collects values from failed checks for the frame being built; it is replaced by a new object
     * after each buildResult.
     */
    private var faceAnalysisUxp = JSONObject()
    /**
     * The last frame's collected values, kept so rotateUxp can skip logging an unchanged set.
     */
    private var previousFaceAnalysisUxp = JSONObject()
    private val logger: MibiData.Logger = MibiData.logger()
    /**
     * Set only by the licenseErrorReason initializer below. It must stay declared above that
     * initializer, because Kotlin runs property initializers in declaration order and a later `=
     * false` would overwrite the value set there.
     */
    private var licenseExpired = false
    /**
     * Validated once at construction: null when validation passes, otherwise the LicenseException
     * message. When validate throws, isExpired is never called and licenseExpired stays false.
     */
    private val licenseErrorReason: String? = try {
        LicenseManager.validate(license, RenbeDexFeature.FACE.value)
        licenseExpired = LicenseManager.isExpired(license)
        null
    } catch (e: LicenseException) {
        e.message
    }

    /**
     * Swaps width and height for quarter turns so fill and padding are measured in the upright
     * image; e.g. 640x480 at 90 gives 480x640. Any other value, including 180, keeps the frame's
     * order.
     */
    private fun rotatedSize(frameWidth: Int, frameHeight: Int, rotationAdjustment: Int): Size {
        return if (rotationAdjustment == 90 || rotationAdjustment == 270) {
            Size(frameHeight, frameWidth)
        } else {
            Size(frameWidth, frameHeight)
        }
    }

    /**
     * The License and ImageUnavailable paths return before detection runs, so they never touch the
     * collected check values or call rotateUxp.
     */
    fun analyze(frame: Frame): Result {
        // First check the license, if not valid then fail all face checks
        licenseErrorReason?.let {
            logger.log("EFALF")
            return Result.AnalyzerError.License(it)
        }

        // Convert frame to input image
        val inputImage = frame.toInputImage() ?: run {
            logger.log("EFAII")
            return Result.AnalyzerError.ImageUnavailable
        }

        // Submit input image to face detection and map the result to preferred output model
        val detectionResult = faceDetectorWrapper.detectFaces(inputImage)
        val result = when (detectionResult) {
            is FaceProcessor.FaceDetectionResult.FaceDetectionSuccess -> {
                buildResult(detectionResult.detectedFaces, frame.size, frame.length)
            }
            is FaceProcessor.FaceDetectionResult.FaceDetectionFailure -> {
                // Failures are logged through recordError after mapping, while successes are
                // logged inside buildResult via rotateUxp.
                mapFailure(detectionResult).also { recordError(it) }
            }
        }

        return result
    }

    /**
     * An MlKitException with code UNAVAILABLE becomes MlKitError and any other ML Kit code becomes
     * Unrecoverable. IllegalStateException also becomes Unrecoverable, ExecutionException becomes
     * TaskFailed, InterruptedException becomes Interrupted, and anything else becomes
     * UnknownError. Every branch writes the exception to Logcat.
     */
    private fun mapFailure(error: FaceProcessor.FaceDetectionResult.FaceDetectionFailure): Result.AnalyzerError {
        return when (error.faceDetectorError) {
            is MlKitException -> {
                Log.e(TAG, "Unable to analyze frame, ML Kit exception", error.faceDetectorError)
                if (error.faceDetectorError.errorCode == MlKitException.UNAVAILABLE) {
                    Result.AnalyzerError.MlKitError
                } else {
                    Result.AnalyzerError.Unrecoverable
                }
            }
            is IllegalStateException -> {
                Log.e(TAG, "Unable to continue, unrecoverable exception", error.faceDetectorError)
                Result.AnalyzerError.Unrecoverable
            }
            is ExecutionException -> {
                Log.e(TAG, "Unable to analyze frame, ML Kit Task failed", error.faceDetectorError)
                Result.AnalyzerError.TaskFailed
            }
            is InterruptedException -> {
                Log.e(TAG, "Unable to analyze frame, execution interrupted", error.faceDetectorError)
                Result.AnalyzerError.Interrupted
            }
            else -> {
                Log.e(TAG, "Unable to analyze frame", error.faceDetectorError)
                Result.AnalyzerError.UnknownError
            }
        }
    }

    /**
     * No faces yields no passed checks, and more than one face passes only IS_FACE_FOUND and
     * records the count. Exactly one face starts with IS_FACE_FOUND and IS_SINGLE_FACE_DETECTED,
     * then adds each further check that passes, in the order fill, padding, angle, eyes, smile.
     * Only the single-face case returns a bounding box.
     */
    @Suppress("LongMethod", "SpreadOperator")
    fun buildResult(detectedFaces: List<Face>, imageSize: Size, rotationDegrees: Int): Result.Processed {
        val result = when {
            detectedFaces.isEmpty() -> {
                faceAnalysisUxp.put("FAINF", 0)
                Result.Processed(licenseExpired = licenseExpired)
            }
            detectedFaces.size == 1 -> {
                val checks = mutableListOf(
                        Result.Processed.FaceCheck.IS_FACE_FOUND,
                        Result.Processed.FaceCheck.IS_SINGLE_FACE_DETECTED
                )
                val face = detectedFaces.first()
                val bounds = face.boundingBox
                val angleX = face.headEulerAngleX
                val angleY = face.headEulerAngleY
                val angleZ = face.headEulerAngleZ

                // If a detected face doesn't have the optional smile/eye classification in its
                // metadata, that means there is no signal. So a default of 0 is used for lack of
                // signal.
                val leftEyeOpenProbability = face.leftEyeOpenProbability ?: 0.0f
                val rightEyeOpenProbability = face.rightEyeOpenProbability ?: 0.0f
                val smileProbability = face.smilingProbability ?: 0.0f

                // Bounds are compared against the upright size, so a 640x480 frame at 90 degrees
                // is checked as 480 wide and 640 tall.
                val rotatedImageSize = rotatedSize(imageSize.width, imageSize.height, rotationDegrees)

                // Recorded for every single-face frame, whether or not the smile check passes.
                faceAnalysisUxp.apply {
                    put("FAISF", 1)
                    put("FAISC", roundConfidence(smileProbability))
                }

                if (isWithinMinFill(bounds.width(), rotatedImageSize.width)) {
                    checks.add(Result.Processed.FaceCheck.IS_FACE_WITHIN_MIN_FILL)
                }
                if (isWithinMinPadding(bounds, rotatedImageSize)) {
                    checks.add(Result.Processed.FaceCheck.IS_FACE_WITHIN_MIN_PADDING)
                }
                if (isWithinMaxAngle(angleX, angleY, angleZ)) {
                    checks.add(Result.Processed.FaceCheck.IS_FACE_WITHIN_MAX_ANGLE)
                }
                if (areEyesOpen(leftEyeOpenProbability, rightEyeOpenProbability)) {
                    checks.add(Result.Processed.FaceCheck.IS_WITH_EYES_OPEN)
                }
                if (isSmiling(smileProbability)) {
                    checks.add(Result.Processed.FaceCheck.IS_SMILING)
                }

                // Corners run clockwise from top-left: (left, top), (right, top), (right, bottom),
                // (left, bottom).
                Result.Processed(
                        checks,
                        arrayOf(
                                intArrayOf(bounds.left, bounds.top),
                                intArrayOf(bounds.right, bounds.top),
                                intArrayOf(bounds.right, bounds.bottom),
                                intArrayOf(bounds.left, bounds.bottom)
                        ),
                        licenseExpired
                )
            }
            else -> {
                // Stores the face count as a string, unlike the numeric values in the other
                // entries.
                faceAnalysisUxp.put("FAMFF", detectedFaces.size.toString())
                Result.Processed(listOf(Result.Processed.FaceCheck.IS_FACE_FOUND), licenseExpired = licenseExpired)
            }
        }

        // Runs after every branch, so each successful detection ends with one log decision and a
        // fresh collection object.
        rotateUxp()
        return result
    }

    /**
     * Logging happens only when there are values and they differ from the previous frame's, so a
     * run of identical frames produces one log entry. The current object becomes the previous one
     * even when it was not logged.
     */
    private fun rotateUxp() {
        if (faceAnalysisUxp.length() > 0 && !sameUxp(faceAnalysisUxp, previousFaceAnalysisUxp)) {
            logger.log("FFAAF", faceAnalysisUxp.toString())
        }
        previousFaceAnalysisUxp = faceAnalysisUxp
        faceAnalysisUxp = JSONObject()
    }

    private fun recordError(faceAnalyzerError: Result.AnalyzerError) {
        // ImageUnavailable and License log nothing here: analyze logs them on its own early
        // returns, and mapFailure never produces them.
        when (faceAnalyzerError) {
            is Result.AnalyzerError.ImageUnavailable -> Unit
            is Result.AnalyzerError.License -> Unit
            is Result.AnalyzerError.MlKitError -> logger.log("EFADD")
            is Result.AnalyzerError.Unrecoverable -> logger.log("EFADI")
            is Result.AnalyzerError.TaskFailed -> logger.log("EFAFDE")
            is Result.AnalyzerError.Interrupted -> logger.log("EFADN")
            is Result.AnalyzerError.UnknownError -> logger.log("EFADP")
        }
    }

    /**
     * The threshold is settings.advanced.resolveTimeout() divided by 1000; e.g. a resolved 700
     * gives 0.7, so a smile probability of 0.7 or more passes.
     */
    private fun isSmiling(smileConfidence: Float): Boolean {
        return smileConfidence >= settings.advanced.resolveTimeout() / 1000f
    }

    /**
     * Both eyes must reach settings.advanced.resolveMinSize() / 1000. On failure only the lower
     * probability is recorded, rounded; e.g. 0.9 and 0.3 against 0.5 records 0.3.
     */
    private fun areEyesOpen(leftEyeOpenConfidence: Float, rightEyeOpenConfidence: Float): Boolean {
        val minEyeOpenConfidence = settings.advanced.resolveMinSize() / 1000f
        val areEyesOpen = leftEyeOpenConfidence >= minEyeOpenConfidence && rightEyeOpenConfidence >= minEyeOpenConfidence
        if (!areEyesOpen) {
            faceAnalysisUxp.put("FAIEO", roundConfidence(min(leftEyeOpenConfidence, rightEyeOpenConfidence)))
        }

        return areEyesOpen
    }

    /**
     * Judges the face by its largest absolute Euler angle: x=-5, y=28, z=3 compares 28 with
     * settings.advanced.resolveAngle(). A failing angle is recorded through roundConfidence, which
     * rounds it to two decimals.
     */
    private fun isWithinMaxAngle(x: Float, y: Float, z: Float): Boolean {
        val highestAngle = max(abs(x), max(abs(y), abs(z)))
        val isWithinMaxAngle = highestAngle <= settings.advanced.resolveAngle()

        if (!isWithinMaxAngle) {
            faceAnalysisUxp.put("FAIMA", roundConfidence(highestAngle))
        }

        return isWithinMaxAngle
    }

    /**
     * Expresses face width in thousandths of image width: a 240-pixel face in a 480-pixel-wide
     * image measures 500, which must reach settings.advanced.resolveMaxSize(). With imageWidth 0
     * the float division gives Infinity, or NaN when the face width is also 0, and NaN fails the
     * comparison.
     */
    private fun isWithinMinFill(faceWidth: Int, imageWidth: Int): Boolean {
        val measuredFill = (faceWidth.toFloat() / imageWidth) * MINIMUM_FACE_FILL_UNITS
        val isWithinMinFill = measuredFill >= settings.advanced.resolveMaxSize()

        if (!isWithinMinFill) {
            faceAnalysisUxp.put("FAIMF", measuredFill.toString())
        }

        return isWithinMinFill
    }

    /**
     * Takes the smallest of the four gaps between face box and frame edge. E.g. left 30, top 50,
     * right 450, bottom 600 in a 480x640 frame gives gaps 30, 50, 30, 40, so 30 is compared with
     * settings.advanced.resolveAge(). A box spilling past an edge gives a negative gap, which is
     * clamped to 0.
     */
    private fun isWithinMinPadding(faceBoxRect: Rect, frameSize: Size): Boolean {
        // Order paddings by ascending value
        val paddingScores = listOf(
                faceBoxRect.left,
                faceBoxRect.top,
                frameSize.width - faceBoxRect.right,
                frameSize.height - faceBoxRect.bottom
        ).sorted()

        // Find minimum 0-based padding between the current face bounds and the frame borders
        val minPadding = max(paddingScores.first(), 0)
        val isWithinMinPadding = minPadding >= settings.advanced.resolveAge()

        if (!isWithinMinPadding) {
            faceAnalysisUxp.put("FAIMP", minPadding)
        }

        return isWithinMinPadding
    }

    /**
     * Two objects match when they have the same key count and every key of the first maps to an
     * equal value in the second. Values compare with equals, so an Int 1 and a Float 1.0 differ.
     */
    private fun sameUxp(uxp1: JSONObject, uxp2: JSONObject): Boolean {
        if (uxp1.length() != uxp2.length()) {
            return false
        }

        val iterator = uxp1.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (!uxp2.has(key) || uxp1.get(key) != uxp2.get(key)) {
                return false
            }
        }
        return true
    }

    /**
     * Rounds to two decimals with rint, which breaks ties to even: 0.456 becomes 0.46 and 0.125
     * becomes 0.12. Any result of 0.05 or below becomes 0.
     */
    private fun roundConfidence(value: Float): Float {
        var result = Math.rint((100f * value).toDouble()).toFloat() / 100f

        // reset score to zero if less than or equal to 5%
        if (result <= 0.05f) result = 0.0f
        return result
    }

    companion object {
        /**
         * Scale used by isWithinMinFill to turn the width ratio into thousandths.
         */
        internal const val MINIMUM_FACE_FILL_UNITS = 1000
        private const val TAG = "RenbeDexFaceAnalyzer"
    }

    sealed class Result {
        /**
         * equals and hashCode are overridden because a data class compares Array properties by
         * identity; contentDeepEquals and contentDeepHashCode compare the corner IntArrays by
         * value.
         */
        data class Processed(
                val passedFaceChecks: List<FaceCheck> = emptyList(),
                val faceBoundingBox: Array<IntArray> = emptyArray(),
                val licenseExpired: Boolean
        ) : Result() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Processed) return false

                if (passedFaceChecks != other.passedFaceChecks) return false
                if (!faceBoundingBox.contentDeepEquals(other.faceBoundingBox)) return false
                if (licenseExpired != other.licenseExpired) return false

                return true
            }

            override fun hashCode(): Int {
                var result = passedFaceChecks.hashCode()
                result = 31 * result + faceBoundingBox.contentDeepHashCode()
                result = 31 * result + (if (licenseExpired) 1 else 0)
                return result
            }

            /**
             * FaceCheck defines all checks performed against the face detected in the given frame
             *
             */
            enum class FaceCheck {
                IS_FACE_WITHIN_MIN_PADDING,
                IS_FACE_WITHIN_MIN_FILL,
                IS_FACE_WITHIN_MAX_ANGLE,
                IS_FACE_FOUND,
                IS_SINGLE_FACE_DETECTED,
                IS_WITH_EYES_OPEN,
                IS_SMILING
            }
        }

        /**
         * Each detector failure, plus the license and image-conversion failures, maps to one of
         * these; only License carries data.
         */
        sealed class AnalyzerError : Result() {
            data class License(val reason: String) : AnalyzerError()
            object Interrupted : AnalyzerError()
            object TaskFailed : AnalyzerError()
            object Unrecoverable : AnalyzerError()
            object ImageUnavailable : AnalyzerError()
            object MlKitError : AnalyzerError()
            object UnknownError : AnalyzerError()
        }
    }
}
