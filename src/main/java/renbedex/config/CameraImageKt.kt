/*
 * Turns camera frames into ML Kit InputImage objects. NV21 frames are passed in as raw bytes,
 * while JPEG, RGBA and gray frames are first copied into an ARGB_8888 bitmap. Any other format
 * gives null, and so does a JPEG that fails to decode.
 */
package renbedex.config

import android.graphics.Bitmap
import android.graphics.ImageFormat
import com.google.mlkit.vision.common.InputImage
import com.lanlazo.renbedex.core.ColorSpace
import app.media.Frame
import app.media.FrameConverter
import java.nio.ByteBuffer

private fun convertToInputImage(frame: Frame): InputImage? {
    val bitmap = (if (frame.format == ImageFormat.JPEG) {
        FrameConverter.decodeJpegFrame(frame.bytes)
    } else {
        frame
    })?.run {
        // The bitmap is sized from the original frame. copyPixelsFromBuffer needs at least width ×
        // height × 4 bytes, for example 1,228,800 for 640 × 480, and throws on a shorter buffer.
        Bitmap.createBitmap(
            frame.size.width,
            frame.size.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            // Inside apply, format and bytes refer to the run receiver, either the frame or its
            // decoded JPEG. Gray frames go through FrameConverter before the copy.
            val buffer = if (format == ColorSpace.GRAY.value) {
                ByteBuffer.wrap(FrameConverter.grayFrameToBytes(this@run))
            } else {
                ByteBuffer.wrap(bytes)
            }
            this.copyPixelsFromBuffer(buffer)
        }
    }

    return bitmap?.let {
        InputImage.fromBitmap(
            bitmap,
            frame.length
        )
    }
}

fun Frame.toInputImage(): InputImage? {
    return when (this.format) {
        ImageFormat.NV21 -> {
            InputImage.fromByteArray(
                this.bytes,
                this.size.width,
                this.size.height,
                this.length,
                this.format
            )
        }
        ImageFormat.JPEG -> {
            convertToInputImage(this)
        }
        ColorSpace.RGBA.value -> {
            convertToInputImage(this)
        }
        ColorSpace.GRAY.value -> {
            convertToInputImage(this)
        }
        else -> {
            null
        }
    }
}
