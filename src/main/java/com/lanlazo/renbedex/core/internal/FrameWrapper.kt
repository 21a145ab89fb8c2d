package com.lanlazo.renbedex.core.internal

import android.util.Size
import app.media.Frame

/**
 * Simple immutable frame wrapper.
 */
internal data class FrameWrapper(
    override val imageSize: Size,
    override val imageFormat: Int,
    override val rotationDegrees: Int,
    override val imageBytes: ByteArray,
) : Frame {
    /**
     * Calling this more than once has no effect, and imageBytes stays readable afterwards.
     */
    override fun close() {
        // Nothing to release; the image bytes are held in memory.
    }
}
