/*
 * Bundles the three camera sizes with a rotation, built either directly or from camera info.
 */
package com.lanlazo.renbedex.camera.frameproducers

import android.util.Size
import com.lanlazo.renbedex.core.RenbeDexCameraInfo

/**
 * Sizes and rotation the camera is configured with.
 */
internal data class CameraInternalSettings(
    val previewSize: Size,
    val imageAnalysisSize: Size,
    val pictureSize: Size,
    val rotation: Int
) {
    /**
     * Uses videoSize as the analysis size; throws NullPointerException unless previewSize,
     * videoSize and photoSize are all set.
     */
    constructor(cameraInfo: RenbeDexCameraInfo, rotation: Int) :
        this(
            cameraInfo.previewSize!!,
            cameraInfo.videoSize!!,
            cameraInfo.photoSize!!,
            rotation
        )
}
