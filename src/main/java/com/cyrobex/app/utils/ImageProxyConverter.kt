package com.cyrobex.app.utils

import android.graphics.ImageFormat
import android.util.Size
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

object ImageProxyConverter {
    /**
     * The returned frame holds the proxy; closing the frame closes the proxy.
     */
    fun toFrameData(imageProxy: ImageProxy): lk.c_2 = ImageFrame(imageProxy)

    private fun createImageInfo(imageProxyInfo: ImageProxy) = ImageProxyInfo(imageProxyInfo)
    private fun createPlaneInfo(planeProxy: ImageProxy.PlaneProxy) = ImagePlaneBuffer(planeProxy)

    private class ImageProxyInfo(imageProxyInfo: ImageProxy) : lk.d_2 {
        private val planes: Array<lk.d_2.a_2>
        override val width = imageProxyInfo.width
        override val height = imageProxyInfo.height
        override val format = imageProxyInfo.format

        init {
            val imagePlanes = imageProxyInfo.planes
            // One wrapper per plane, in the proxy's plane order.
            planes = Array(imagePlanes.size) { createPlaneInfo(imagePlanes[it]) }
        }

        override fun y(): Array<lk.d_2.a_2> = planes
    }

    private class ImagePlaneBuffer(planeProxy: ImageProxy.PlaneProxy) : lk.d_2.a_2 {
        private val buffer: ByteBuffer = planeProxy.buffer
        private val pixelStride = planeProxy.j()
        private val rowStride = planeProxy.k()

        override fun a(): ByteBuffer = buffer
        override fun j(): Int = pixelStride
        override fun k(): Int = rowStride
    }

    class ImageFrame(private val imageProxy: ImageProxy) : lk.c_2 {
        private val bytes: ByteArray
        private val size = Size(imageProxy.width, imageProxy.height)
        /**
         * YUV_420_888 frames are reported as NV21 because init converts their planes; other
         * formats are reported unchanged.
         */
        private val format = imageProxy.format.takeIf { it != ImageFormat.YUV_420_888 } ?: ImageFormat.NV21
        /**
         * Despite the name, this holds the rotation in degrees, returned by c().
         */
        private val length: Int = imageProxy.imageInfo.rotationDegrees

        init {
            // Formats other than YUV_420_888 and JPEG give an empty array.
            bytes = when (imageProxy.format) {
                ImageFormat.YUV_420_888 -> lk.e_2.m(createImageInfo(imageProxy))
                ImageFormat.JPEG -> {
                    // JPEG data is taken from the first plane only.
                    val buff = imageProxy.planes[0].buffer
                    lk.e_2.l(buff, imageProxy.width, imageProxy.height, 0, 1)
                }
                else -> ByteArray(0)
            }
        }

        override fun a(): Int = format
        override fun b(): Size = size
        override fun c(): Int = length
        override fun close() = imageProxy.close()
        override fun d(): ByteArray = bytes
    }
}
