package app.camera.selection

import com.lanlazo.renbedex.core.RenbeDexCameraInfo
import device.PointerUtil

/**
 * filterCameras narrows the candidates, and buildCameraInfo returns null for a camera it cannot
 * configure.
 */
internal interface CameraSelector {
    fun filterCameras(cameraInfoList: List<PointerUtil>): List<PointerUtil>
    fun buildCameraInfo(cameraInfo: PointerUtil): RenbeDexCameraInfo?
}
