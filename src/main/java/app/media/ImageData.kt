/*
 * Platform-independent view of a multi-plane image with per-plane buffers and strides.
 */
package app.media

import java.nio.ByteBuffer

interface ImageData {
    interface Plane {
        val buffer: ByteBuffer
        val pixelStride: Int
        val rowStride: Int

    }

    val format: Int
    val width: Int
    val height: Int
    val planes: Array<Plane>
}
