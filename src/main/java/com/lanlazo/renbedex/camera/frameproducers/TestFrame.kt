/*
 * Supplies a Frame whose fields are all fixed when it is constructed.
 */
package com.lanlazo.renbedex.camera.frameproducers

import android.util.Size
import app.media.Frame

/**
 * [Frame] backed by raw image bytes; [close] invokes [closeCallBack].
 */
internal data class TestFrame(
    private val imageSize: Size,
    private val imageFormat: Int,
    private val rotationDegrees: Int,
    private val imageBytes: ByteArray,
    private val closeCallBack: () -> Unit
) : Frame {
    override val size: Size = imageSize
    override val format: Int = imageFormat
    override val length: Int = rotationDegrees
    override val bytes: ByteArray = imageBytes
    /**
     * Close does no cleanup itself; any release is left to the callback.
     */
    override fun close() = closeCallBack.invoke()
}
