/*
 * Adapts CameraX ImageProxy objects to the app's Frame and ImageData types. An ImageFrame converts
 * the pixels into a byte array as soon as it is constructed. It uses the plane wrappers for YUV
 * input and the first plane for JPEG. It keeps the proxy so that close() can release it.
 */
package com.cyrobex.app.utils

import android.graphics.ImageFormat
import android.util.Size
import androidx.camera.core.ImageProxy
import app.media.Frame
import app.media.FrameConverter
import app.media.ImageData
import java.nio.ByteBuffer

object ImageProxyConverter {
    fun toFrameData(imageProxy: ImageProxy): Frame = ImageFrame(imageProxy)

    private fun createImageInfo(imageProxyInfo: ImageProxy) = ImageProxyInfo(imageProxyInfo)
    private fun createPlaneInfo(planeProxy: ImageProxy.PlaneProxy) = ImagePlaneBuffer(planeProxy)

    /**
     * Copies the proxy's size and format and wraps each of its planes in the same order for
     * FrameConverter to read.
     */
    private class ImageProxyInfo(imageProxyInfo: ImageProxy) : ImageData {
        override val planes: Array<ImageData.Plane>
        override val width = imageProxyInfo.width
        override val height = imageProxyInfo.height
        override val format = imageProxyInfo.format

        init {
            val imagePlanes = imageProxyInfo.planes
            planes = Array(imagePlanes.size) { createPlaneInfo(imagePlanes[it]) }
        }
    }

    private class ImagePlaneBuffer(planeProxy: ImageProxy.PlaneProxy) : ImageData.Plane {
        override val buffer: ByteBuffer = planeProxy.buffer
        override val pixelStride = planeProxy.pixelStride
        override val rowStride = planeProxy.rowStride
    }

    class ImageFrame(private val imageProxy: ImageProxy) : Frame {
        override val bytes: ByteArray
        override val size = Size(imageProxy.width, imageProxy.height)
        /**
         * YUV_420_888 is reported as NV21; every other format is reported unchanged.
         */
        override val format = imageProxy.format.takeIf { it != ImageFormat.YUV_420_888 } ?: ImageFormat.NV21
        /**
         * Despite the name, this holds the rotation in degrees, read as length.
         */
        override val length: Int = imageProxy.imageInfo.rotationDegrees

        init {
            // Conversion runs eagerly here; formats other than YUV_420_888 and JPEG produce an
            // empty array rather than an error.
            bytes = when (imageProxy.format) {
                ImageFormat.YUV_420_888 -> FrameConverter.convertYuv420ToBytes(createImageInfo(imageProxy))
                ImageFormat.JPEG -> {
                    val buff = imageProxy.planes[0].buffer
                    FrameConverter.convertChannelBuffer(buff, imageProxy.width, imageProxy.height, 0, 1)
                }
                else -> ByteArray(0)
            }
        }

        /**
         * Closing the frame closes the underlying ImageProxy, so each frame must be closed to
         * release it.
         */
        override fun close() = imageProxy.close()
    }
}
