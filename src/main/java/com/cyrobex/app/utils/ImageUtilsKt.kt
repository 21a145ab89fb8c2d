/*
 * Extension helpers for camera capture and bitmaps: picking a flash icon, applying EXIF
 * orientation, decoding bytes and copying a proxy's first plane.
 */
package com.cyrobex.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.annotation.DrawableRes
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import com.cyrobex.app.R
import java.nio.ByteBuffer

@DrawableRes
fun ImageCapture.flashIconRes(): Int {
    // FLASH_MODE_OFF and any unrecognised mode both show the off icon.
    return when (flashMode) {
        ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_flash_auto_black_24dp
        ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on_black_24dp
        else -> R.drawable.ic_flash_off_black_24dp
    }
}

/**
 * Rotate Bitmap
 */
fun Bitmap.rotateBitmap(orientation: Int): Bitmap? {
    val matrix = Matrix()
    // Mirrored cases combine a rotation with a horizontal flip; for example, TRANSPOSE rotates 90°
    // and then scales x by -1.
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> return this
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
        else -> return this
    }
    return try {
        // On success the receiver is recycled, so callers must use only the returned bitmap.
        // NORMAL and unknown orientations return the receiver untouched.
        val bmRotated = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        recycle()
        bmRotated
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        null
    }
}

fun ByteArray.decodeBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

fun ImageProxy.toByteArray(): ByteArray {
    val buffer: ByteBuffer = planes[0].buffer
    // rewind resets the position so earlier reads don't shorten the copy. The array spans the
    // buffer's full capacity from plane 0 only, so other planes are not included.
    buffer.rewind()
    val data = ByteArray(buffer.capacity())
    buffer.get(data)
    return data
}
