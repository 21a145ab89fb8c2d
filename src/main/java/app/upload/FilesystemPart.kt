package app.upload

import android.content.Context
import java.io.File

/**
 * A journey part file as it lies in the parts directory, named
 * "<journey id>.<date>.part-<number>.<extension>" by the part writer.
 */
data class FilesystemPart(
    val journeyId: String,
    val partNumber: Int,
    val fileName: String,
    val file: File
) {
    companion object {
        private val PART_NAME = Regex("""^([^.]+)\.[^.]+\.part-(\d+)\.[^.]+$""")

        /**
         * Every part file in the app's external files directory; other files are passed over.
         */
        fun getFromFilesystem(context: Context): List<FilesystemPart> {
            val files = context.getExternalFilesDir(null)?.listFiles() ?: return emptyList()
            return files.mapNotNull { file ->
                PART_NAME.matchEntire(file.name)?.let { match ->
                    FilesystemPart(match.groupValues[1], match.groupValues[2].toInt(), file.name, file)
                }
            }
        }
    }
}
