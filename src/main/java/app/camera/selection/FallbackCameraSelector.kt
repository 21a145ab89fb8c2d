/*
 * Chooses front-facing cameras and derives their photo, preview and video sizes from a preferred
 * list. filterCameras applies isSupported in a strict pass that needs listed sizes for all three.
 * Only if that finds nothing does it run a relaxed pass that accepts photo and preview sizes
 * matching the video size's aspect ratio. buildCameraInfo runs the same lookups on one camera and
 * returns null when it cannot fill all three sizes. Each call reads capabilities through a new
 * CameraInfoReader.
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

internal class FallbackCameraSelector : CameraSelector {

    private companion object

    /**
     * Preference order for every size lookup; video must always match one of these, while photo
     * and preview may fall back to an aspect-ratio match.
     */
    private val sizes = listOf(
        Size(1920, 1080),
        Size(1280, 720),
        Size(640, 480)
    )
    private var facing = CameraMetadata.LENS_FACING_FRONT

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

        // Ratio of the chosen video size, e.g. 1280x720 gives Rational(1280, 720); null when no
        // listed video size is supported.
        val aspectRatio = if (videoSize != null) {
            Rational(videoSize.width, videoSize.height)
        } else {
            null
        }
        // aspectRatio == null implies videoSize is null, which returns null below, so any returned
        // info has this true exactly when photo and preview both matched the list.
        val goodSizeKnown = (photoSize != null && previewSize != null) || aspectRatio == null

        // Fall back to sizes matching the video aspect ratio.
        if (aspectRatio != null && !goodSizeKnown) {
            // Missing image size, don't bother with video
            if (photoSize == null) {
                // Example: no listed photo size but video at 1920x1080, so a photo size with ratio
                // 1920:1080 is sought instead.
                photoSize = CameraCapabilities.findSizeForAspectRatio(reader.photoSizes, aspectRatio)
            }
            if (previewSize == null) {
                previewSize = CameraCapabilities.findSizeForAspectRatio(reader.previewSizes, aspectRatio)
            }
        }

        // Video has no fallback, so a camera with no listed video size is always rejected here.
        if (videoSize == null || photoSize == null || previewSize == null) {
            return null
        }

        return RenbeDexCameraInfo(goodSizeKnown,
            afEnabled = afEnabled,
            flashEnabled = flashEnabled,
            photoSize = photoSize,
            previewSize = previewSize,
            videoSize = videoSize)
    }

    /**
     * A non-empty strict result is returned as is; the relaxed pass can still return an empty
     * list.
     */
    override fun filterCameras(cameraInfoList: List<CameraInfo>): List<CameraInfo> {
        // 1. Get all fully supported devices
        var availableCameras = cameraInfoList.filter { isSupported(it, forceSupportedSizes = true) }

        // 2. If no fully supported devices, get partially supported devices
        if (availableCameras.isEmpty()) {
            availableCameras = cameraInfoList.filter { isSupported(it, forceSupportedSizes = false) }
        }

        return availableCameras
    }

    /** Ensure this camera meets minimum requirements:
     * - Correct orientation is required.
     * - A supported picture size and preview size are needed.
     * - A minimum video size is needed.
     */
    internal fun isSupported(
        cameraInfo: CameraInfo,
        forceSupportedSizes: Boolean
    ): Boolean {
        val reader = CameraInfoReader(cameraInfo)

        val videoSize = sizes.find { CameraCapabilities.supportsSize(reader.videoSizes, it) } != null
        val rightOrientation = reader.lensFacing == facing
        val firstVideoSize = CameraCapabilities.firstSupportedSize(reader.videoSizes, sizes)
        val aspectRatio = if (firstVideoSize != null) {
            Rational(firstVideoSize.width, firstVideoSize.height)
        } else {
            null
        }
        val photoSize = if (forceSupportedSizes) {
            sizes.find { CameraCapabilities.supportsSize(reader.photoSizes, it) } != null
        } else {
            // The relaxed check mirrors the buildCameraInfo fallback and fails when no video ratio
            // exists.
            aspectRatio != null && CameraCapabilities.findSizeForAspectRatio(reader.photoSizes, aspectRatio) != null
        }
        val previewSize = if (forceSupportedSizes) {
            sizes.find { CameraCapabilities.supportsSize(reader.previewSizes, it) } != null
        } else {
            aspectRatio != null && CameraCapabilities.findSizeForAspectRatio(reader.previewSizes, aspectRatio) != null
        }

        return rightOrientation && photoSize && videoSize && previewSize
    }
}
