/*
 * Converts camera frames and bitmaps between raw and JPEG forms. Most conversions delegate to a
 * native wrapper whose load() result is fixed once in the init block. When native loading failed,
 * each native-backed method calls refreshMibiData and returns null or an empty array instead of
 * throwing. encodeNv21ToJpeg and encodeBitmapToJpeg use only platform APIs and work either way.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.lanlazo.renbedex.core.ColorSpace
import com.lanlazo.renbedex.core.MibiData
import com.lanlazo.renbedex.core.internal.ImageConverterNativeWrapper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object FrameConverter {
    private var mibiData : MibiData.Session = MibiData.currentSession()
    /**
     * A stale session is replaced with the current one, and "EFULL" is added to each new session
     * it picks up.
     */
    private fun refreshMibiData() {
        if (!mibiData.isCurrent()) {
            mibiData  = MibiData.currentSession()
            mibiData.add("EFULL")
        }
    }

    /**
     * Assigned only in init; every native-backed method checks it before calling the converter.
     */
    private val nativeAvailable : Boolean

    private val converter : ImageConverterNativeWrapper
    @JvmStatic
    fun isNativeAvailable() = nativeAvailable
    @JvmStatic
    fun encodeBitmapToJpeg(bitmap: Bitmap, quality: Int): ByteArray {
        // The bitmap is recycled after compressing, so callers must not draw or reuse it
        // afterwards.
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            bitmap.recycle()
            it.toByteArray()
        }
    }

    @JvmStatic
    fun convertJpegFrame(jpg: Frame, forceGray : Boolean = false) : Frame? {
        return if (nativeAvailable) {
            converter.b(jpg.bytes, forceGray, jpg.length)
        } else {
            refreshMibiData()
            null
        }
    }

    @JvmStatic
    fun decodeJpegFrame(jpg: ByteArray, forceGray : Boolean = false) : Frame? {
        return if (nativeAvailable) {
            converter.a(jpg, forceGray)
        } else {
            refreshMibiData()
            null
        }
    }

    @JvmStatic
    fun grayFrameToBytes(frame: Frame) : ByteArray {
        // The format check runs before the native check, so a wrong format throws even when native
        // code is missing.
        if (frame.format != ColorSpace.GRAY.value)
            throw RuntimeException("Frame must be GRAY")

        return if (nativeAvailable) {
            converter.e(frame)
        } else {
            refreshMibiData()
            byteArrayOf()
        }
    }

    /**
     * Converts NV21 Frame to a JPEG
     */
    @JvmStatic
    fun encodeNv21ToJpeg(frame : Frame, quality : Int = 100) : ByteArray {
        if (frame.format != android.graphics.ImageFormat.NV21)
            throw RuntimeException("Frame must be NV21")

        val out = ByteArrayOutputStream()
        // Null strides let YuvImage assume tightly packed NV21 rows, and the crop rectangle covers
        // the whole frame.
        return YuvImage(frame.bytes, android.graphics.ImageFormat.NV21, frame.size.width, frame.size.height, null)
            .run {
                this.compressToJpeg(Rect(0, 0, frame.size.width, frame.size.height), quality, out)
                out.use {
                    it.toByteArray()
                }
            }
    }

    @JvmStatic
    fun rotateToJpeg(frame : Frame, rotationDegrees: Int, quality: Int) : ByteArray {
        if (!nativeAvailable) {
            refreshMibiData()
            return byteArrayOf()
        }
        // Gray frames go through grayFrameToBytes first; the buffer must hold at least width ×
        // height × 4 bytes, otherwise copyPixelsFromBuffer throws.
        val bitmap = Bitmap.createBitmap(frame.size.width, frame.size.height, Bitmap.Config.ARGB_8888).apply {
            copyPixelsFromBuffer(ByteBuffer.wrap(if (frame.format == ColorSpace.GRAY.value) grayFrameToBytes(frame) else frame.bytes))
        }
        val matrix = Matrix()
        // The rotation is about the origin; createBitmap with the matrix returns a bitmap sized to
        // the rotated bounds, for example 640×480 at 90 degrees gives 480×640.
        matrix.postRotate(rotationDegrees.toFloat())
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        return encodeBitmapToJpeg(rotatedBitmap, quality)
    }

    @JvmStatic
    fun convertChannelBuffer(channel: ByteBuffer, width: Int, height: Int, padding: Int, pixelStride: Int, ) =
        if (nativeAvailable) {
            converter.d(channel, width, height, padding, pixelStride)
        } else {
            refreshMibiData()
            byteArrayOf()
        }

    @JvmStatic
    fun convertYuv420ToBytes(image: ImageData) : ByteArray {
        if (image.format != ImageFormat.YUV_420_888)
            throw RuntimeException("Frame must be YUV420 888")

        return if (nativeAvailable) {
            converter.f(image)
        } else {
            refreshMibiData()
            byteArrayOf()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so mibiData at the top is already set when
     * this block uses it.
     */
    init {
        converter = ImageConverterNativeWrapper()
        nativeAvailable = converter.load()

        if (!isNativeAvailable())
            mibiData.add("EFULL")
    }

}
