package app.media

import android.util.Log
import java.io.ByteArrayOutputStream
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter

object ExifUtils {
    @JvmStatic
    fun writeExifData(jpeg: ByteArray, data: String): ByteArray? {
        var ostream: ByteArrayOutputStream? = null
        var ret: ByteArray? = null

        try {
            ostream = ByteArrayOutputStream()
            val metadata = ku.d_2.d(jpeg) as? su.b_2
            val exif = metadata?.a()
            // When the bytes yield no metadata of the expected type, a fresh ev.l_2() is used.
            val outputSet = exif?.f() ?: ev.l_2()
            val exifDirectory = outputSet.h()
            val tag = bv.f_2.v0
            exifDirectory.q(tag)
            exifDirectory.g(tag, data)
            val exifRewriter = ExifRewriter()
            exifRewriter.i(jpeg, ostream, outputSet)
            ret = ostream.toByteArray()
        } catch (e: Exception) {
            // The failure is only logged. Callers see it as a null result.
            Log.e("ExifUtils", e.toString(), e)
        }

        return ret
    }
}
