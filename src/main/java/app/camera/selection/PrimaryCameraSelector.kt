/*
 * Chooses back-facing cameras whose photo, preview and video sizes come from 1920x1080 or
 * 1280x720, with photo and preview allowed to fall back to a fixed 16:9 ratio. filterCameras first
 * keeps cameras that have autofocus and listed sizes everywhere. Only when none qualify does it
 * drop the autofocus need and accept 16:9 photo and preview sizes. buildCameraInfo repeats the
 * lookups for one camera and passes a first argument that needs both listed sizes and autofocus.
 */
package app.camera.selection

import android.hardware.camera2.CameraMetadata
import android.util.Rational
import android.util.Size
import app.camera.CameraCapabilities
import camerainfo.CameraInfoReader
import com.lanlazo.renbedex.camera.FocusMode
import com.lanlazo.renbedex.core.RenbeDexCameraInfo
import androidx.camera.core.CameraInfo

internal class PrimaryCameraSelector : CameraSelector {

    private companion object

    /**
     * Preference order for size lookups; video must always match one of these.
     */
    private val sizes = listOf(
        Size(1920, 1080),
        Size(1280, 720)
    )
    /**
     * Fixed ratio for photo and preview fallbacks, unrelated to the chosen video size.
     */
    private val aspectRatio = Rational(16, 9)
    private val facing = CameraMetadata.LENS_FACING_BACK

    override fun buildCameraInfo(cameraInfo: CameraInfo): RenbeDexCameraInfo? {
        val reader = CameraInfoReader(cameraInfo)
        if (reader.lensFacing != facing) {
            return null
        }
        val modeChecker = CameraCapabilities.createFocusModeChecker(reader.focusModes)
        // Any one of the three autofocus modes counts as autofocus.
        val afEnabled = modeChecker.supports(FocusMode.AUTO_FOCUS) || modeChecker.supports(FocusMode.CONTINUOUS_PICTURE_FOCUS) || modeChecker.supports(FocusMode.CONTINUOUS_VIDEO_FOCUS)
        val flashEnabled = reader.hasFlash

        var photoSize = CameraCapabilities.firstSupportedSize(reader.photoSizes, sizes)
        var previewSize = CameraCapabilities.firstSupportedSize(reader.previewSizes, sizes)
        val videoSize = CameraCapabilities.firstSupportedSize(reader.videoSizes, sizes)

        val goodSizeKnown = photoSize != null && previewSize != null

        // Because the ratio is a constant, this fallback runs whenever photo or preview lacks a
        // listed size.
        if (!goodSizeKnown) {
            // Missing image size, don't bother with video
            if (photoSize == null) {
                photoSize = CameraCapabilities.findSizeForAspectRatio(reader.photoSizes, aspectRatio)
            }
            if (previewSize == null) {
                previewSize = CameraCapabilities.findSizeForAspectRatio(reader.previewSizes, aspectRatio)
            }
        }

        // Video is checked only here, so the fallback lookups above run even for a camera rejected
        // for lacking video.
        if (photoSize == null || previewSize == null || videoSize == null) {
            return null
        }

        // Needs listed photo and preview sizes plus autofocus; e.g. a camera matched only through
        // the 16:9 fallback gets false even with autofocus.
        return RenbeDexCameraInfo(goodSizeKnown && afEnabled,
            afEnabled = afEnabled,
            flashEnabled = flashEnabled,
            photoSize = photoSize,
            previewSize = previewSize,
            videoSize = videoSize)
    }

    /**
     * Focus and exact sizes are relaxed together: a camera with listed sizes but no autofocus is
     * accepted only when no camera passes the strict pass.
     */
    override fun filterCameras(cameraInfoList: List<CameraInfo>): List<CameraInfo> {
        // 1. Get all fully supported devices
        val fullySupported = cameraInfoList.filter {
            isSupported(it, focusRequired = true, forceSupportedSizes = true)
        }

        if (fullySupported.isNotEmpty()) {
            return fullySupported
        }

        // 2. Get partially supported devices
        return cameraInfoList.filter {
            isSupported(it, focusRequired = false, forceSupportedSizes = false)
        }
    }

    /** Ensure this camera meets minimum requirements:
     * - Correct orientation is required.
     * - Auto-focus is required only when [focusRequired] is set.
     * - A supported picture size and preview size are needed.
     * - A minimum video size is needed.
     */
    internal fun isSupported(
        cameraInfo: CameraInfo,
        focusRequired: Boolean,
        forceSupportedSizes: Boolean
    ): Boolean {
        val reader = CameraInfoReader(cameraInfo)
        val modeChecker = CameraCapabilities.createFocusModeChecker(reader.focusModes)

        val rightOrientation = reader.lensFacing == facing
        val afAvailable = modeChecker.supports(FocusMode.AUTO_FOCUS) || modeChecker.supports(FocusMode.CONTINUOUS_PICTURE_FOCUS) || modeChecker.supports(FocusMode.CONTINUOUS_VIDEO_FOCUS)

        // With focusRequired false this is true regardless of afAvailable.
        val afEnabled = !focusRequired || afAvailable
        val photoSize = if (forceSupportedSizes) {
            sizes.find { CameraCapabilities.supportsSize(reader.photoSizes, it) } != null
        } else {
            CameraCapabilities.findSizeForAspectRatio(reader.photoSizes, aspectRatio) != null
        }
        val previewSize = if (forceSupportedSizes) {
            sizes.find { CameraCapabilities.supportsSize(reader.previewSizes, it) } != null
        } else {
            CameraCapabilities.findSizeForAspectRatio(reader.previewSizes, aspectRatio) != null
        }
        // Video needs a listed size in both modes.
        val videoSize = sizes.find { CameraCapabilities.supportsSize(reader.videoSizes, it) } != null

        return rightOrientation && afEnabled && photoSize && previewSize && videoSize
    }
}
