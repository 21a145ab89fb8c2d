/*
 * Contract for a frame's format code, pixel size, byte length, data and release.
 */
package app.media

import android.util.Size

interface Frame {
    val format: Int
    val size: Size
    val length: Int
    val bytes: ByteArray
    fun close()
}
