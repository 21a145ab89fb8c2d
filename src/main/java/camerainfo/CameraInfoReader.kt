package camerainfo

import android.graphics.ImageFormat
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo
import app.camera.CameraCapabilities

/**
 * Reads once, through Camera2, what the camera selectors weigh for one camera: which way it faces,
 * its autofocus modes and flash, and its photo (JPEG), preview and analysis-frame (YUV) sizes.
 */
internal class CameraInfoReader(cameraInfo: CameraInfo) {
    private val camera2Info = Camera2CameraInfo.from(cameraInfo)

    val lensFacing = CameraCapabilities.getLensFacing(camera2Info)
    val focusModes = CameraCapabilities.getAfModes(camera2Info)
    val hasFlash = CameraCapabilities.hasFlash(camera2Info)
    val photoSizes = CameraCapabilities.getOutputSizes(camera2Info, ImageFormat.JPEG)
    val previewSizes = CameraCapabilities.getPreviewSizes(camera2Info)
    val videoSizes = CameraCapabilities.getOutputSizes(camera2Info, ImageFormat.YUV_420_888)
}
