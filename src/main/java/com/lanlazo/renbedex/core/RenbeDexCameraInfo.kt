package com.lanlazo.renbedex.core

import android.util.Size

/**
 * What a camera selector found for one camera: whether it meets the capture's needs, its autofocus
 * and flash, and the sizes for photos, preview and video (the analysed frames).
 */
data class RenbeDexCameraInfo(
    val meetsRequirements: Boolean,
    val afEnabled: Boolean,
    val flashEnabled: Boolean,
    val photoSize: Size?,
    val previewSize: Size?,
    val videoSize: Size?
) {
    fun isValid() = meetsRequirements
}
