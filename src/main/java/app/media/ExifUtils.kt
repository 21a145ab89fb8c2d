/*
 * Stores a string in a JPEG's EXIF user-comment tag without re-encoding the image. Existing
 * metadata is read with Apache Commons Imaging and reused when present, otherwise a new output set
 * is started. The rewriter copies the image data with the updated EXIF into a new array.
 */
package app.media

import android.util.Log
import java.io.ByteArrayOutputStream
import org.apache.commons.imaging.Imaging
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet

object ExifUtils {
    @JvmStatic
    fun writeExifData(jpeg: ByteArray, data: String): ByteArray? {
        var ostream: ByteArrayOutputStream? = null
        var ret: ByteArray? = null

        try {
            ostream = ByteArrayOutputStream()
            // The cast yields null for non-JPEG metadata, so those inputs get an empty output set.
            val metadata = Imaging.getMetadata(jpeg) as? JpegImageMetadata
            val exif = metadata?.exif
            // When the bytes yield no metadata of the expected type, a fresh TiffOutputSet() is used.
            val outputSet = exif?.outputSet ?: TiffOutputSet()
            val exifDirectory = outputSet.orCreateExifDirectory
            val tag = ExifTagConstants.EXIF_TAG_USER_COMMENT
            // Removing before adding leaves exactly one user-comment field.
            exifDirectory.removeField(tag)
            exifDirectory.add(tag, data)
            val exifRewriter = ExifRewriter()
            exifRewriter.updateExifMetadataLossless(jpeg, ostream, outputSet)
            ret = ostream.toByteArray()
        } catch (e: Exception) {
            // Any failure is logged and leaves ret null, so callers receive null rather than an
            // exception.
            Log.e("ExifUtils", e.toString(), e)
        }

        return ret
    }
}
