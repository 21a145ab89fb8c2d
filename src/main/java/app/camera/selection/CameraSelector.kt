/*
 * Contract for narrowing a camera list and building one camera's RenbeDexCameraInfo, which may be
 * null.
 */
package app.camera.selection

import com.lanlazo.renbedex.core.RenbeDexCameraInfo
import androidx.camera.core.CameraInfo

internal interface CameraSelector {
    fun filterCameras(cameraInfoList: List<CameraInfo>): List<CameraInfo>
    fun buildCameraInfo(cameraInfo: CameraInfo): RenbeDexCameraInfo?
}
