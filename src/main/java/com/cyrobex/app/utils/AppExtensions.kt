/*
 * Independent helpers: a cancellable delayed callback, file size in bytes, KB and MB, downscaling
 * an image to JPEG bytes, and hiding the soft keyboard.
 */
package com.cyrobex.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Handler() binds to the calling thread's Looper, so this must be called on a thread that has one,
 * such as the main thread. The returned CancelAction removes this runnable, and cancelling after
 * the block has run has no effect.
 */
fun afterDelay(delay: Long, block: () -> Unit): CancelAction {
    val handler = Handler()
    val runnable = Runnable { block() }
    handler.postDelayed(runnable, delay)
    return CancelAction {
        handler.removeCallbacks(runnable)
    }
}

/**
 * A missing file reports 0.0 instead of throwing. Units are 1024-based: 2048 bytes gives 2.0 KB.
 */
fun File.size(): Double = if (!exists()) 0.0 else length().toDouble()

fun File.sizeInKb(): Double = size() / 1024

fun File.sizeInMb(): Double = sizeInKb() / 1024

/**
 * Only shrinks images and keeps the aspect ratio: 4000x3000 with destWidth 1000 gives a ratio of
 * 4.0 and a 1000x750 JPEG. Images at or below destWidth are returned as the file's original bytes,
 * not re-encoded. An undecodable file throws IllegalArgumentException.
 */
fun scaleImageToBytes(imgFileOrig: File, destWidth: Int): ByteArray {
    val origBitmap = BitmapFactory.decodeFile(imgFileOrig.absolutePath)
        ?: throw IllegalArgumentException("Cannot decode image: ${imgFileOrig.absolutePath}")
    val width = origBitmap.width
    val height = origBitmap.height
    if (width > destWidth) {
        val scaleRatio = width.toDouble() / destWidth
        val destHeight = (height / scaleRatio).toInt()
        val destBitmap =
            Bitmap.createScaledBitmap(origBitmap, destWidth, destHeight, false)
        // createScaledBitmap can return the same instance, so the original is recycled only when
        // it differs, to keep destBitmap usable for compress.
        if (destBitmap != origBitmap) {
            origBitmap.recycle()
        }
        val baos = ByteArrayOutputStream()
        destBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        destBitmap.recycle()
        return baos.toByteArray()
    }

    origBitmap.recycle()

    return imgFileOrig.readBytes()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
