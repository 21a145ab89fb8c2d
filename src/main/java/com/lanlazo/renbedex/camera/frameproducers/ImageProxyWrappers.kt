/*
 * Adapts CameraX frames to the ImageData interface. wrapImage builds an object whose planes are
 * each wrapped by wrapPlane, so callers read format, dimensions and plane buffers without touching
 * CameraX types.
 */
package com.lanlazo.renbedex.camera.frameproducers

import androidx.camera.core.ImageProxy
import app.media.ImageData
import java.nio.ByteBuffer

/**
 * Wraps CameraX [ImageProxy] objects and their planes into [ImageData].
 */
internal fun wrapImage(imageProxy: ImageProxy): ImageData =
    buildImage(imageProxy)

internal fun wrapPlane(planeProxy: ImageProxy.PlaneProxy): ImageData.Plane =
    buildPlane(planeProxy)

/**
 * Stride values are read once here, when the wrapper is built.
 */
private fun buildPlane(planeProxy: ImageProxy.PlaneProxy): ImageData.Plane =
    object : ImageData.Plane {
        override val buffer: ByteBuffer = planeProxy.buffer
        override val rowStride: Int = planeProxy.rowStride
        override val pixelStride: Int = planeProxy.pixelStride
    }

private fun buildImage(imageProxy: ImageProxy): ImageData =
    object : ImageData {
        // Format, width and height are read once at construction, not on each access.
        override val format: Int = imageProxy.getFormat()
        override val width: Int = imageProxy.getWidth()
        override val height: Int = imageProxy.getHeight()
        // Planes keep the order in which the proxy returns them.
        override val planes: Array<ImageData.Plane> = imageProxy.planes
            .map { wrapPlane(it) }.toTypedArray()
    }
