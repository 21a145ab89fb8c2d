/*
 * One numbered file chunk of a journey with its checksum, whose last-part and upload fields can
 * change after creation.
 */
package app.model2

import java.util.Date

data class JourneyPart @JvmOverloads constructor(
    val id: Int,
    val journeyId: String,
    val partNumber: Int,
    var isLastPart: Boolean,
    val fileName: String,
    val crc: String,
    var isUploaded: Boolean = false,
    var uploadedAt: Date? = null
) {
    /**
     * Prints every field but shows isUploaded and isLastPart as uploaded and lastPart.
     */
    override fun toString(): String {
        return "JourneyPart{id=$id, journeyId='$journeyId', partNumber=$partNumber, " +
                "fileName='$fileName', crc='$crc', uploaded=$isUploaded, " +
                "uploadedAt=$uploadedAt, lastPart=$isLastPart}"
    }
}
