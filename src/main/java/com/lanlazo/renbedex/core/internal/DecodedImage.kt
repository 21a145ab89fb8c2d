/*
 * Holds raw pixel bytes with image dimensions and bytes-per-pixel count.
 */
package com.lanlazo.renbedex.core.internal

internal data class DecodedImage(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val bytesPerPixel: Int,
)
