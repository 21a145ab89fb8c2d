package com.lanlazo.renbedex.core.internal

import app.media.Frame
import app.media.ImageData
import java.nio.ByteBuffer

/**
 * The native frame converter (library "ImageConverter"). load() loads it and asks whether it can
 * convert; the other calls are made only after load() returned true.
 */
internal class ImageConverterNativeWrapper {
    private external fun isAvailable(): Boolean
    external fun a(jpeg: ByteArray, forceGray: Boolean): Frame?
    external fun b(jpeg: ByteArray, forceGray: Boolean, rotationDegrees: Int): Frame?
    external fun d(channel: ByteBuffer, width: Int, height: Int, padding: Int, pixelStride: Int): ByteArray
    external fun e(frame: Frame): ByteArray
    external fun f(image: ImageData): ByteArray

    fun load(): Boolean = try {
        System.loadLibrary("ImageConverter")
        isAvailable()
    } catch (error: UnsatisfiedLinkError) {
        false
    }
}
