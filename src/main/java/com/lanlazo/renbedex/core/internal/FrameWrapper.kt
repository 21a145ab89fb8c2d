package com.lanlazo.renbedex.core.internal

import android.util.Size
import app.media.Frame

/**
 * Simple immutable frame wrapper.
 */
internal data class FrameWrapper(
    override val size: Size,
    override val format: Int,
    override val length: Int,
    override val bytes: ByteArray,
) : Frame {
    /**
     * Calling this more than once has no effect, and bytes stays readable afterwards.
     */
    override fun close() {
        // Nothing to release; the image bytes are held in memory.
    }
}
