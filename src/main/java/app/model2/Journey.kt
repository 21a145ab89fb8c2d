/*
 * Describes one recorded journey by its ids, start time, distance and duration; score, endpoints,
 * bounding box, tag and status flags fall back to defaults. The transport mode and lock time are
 * read from TagInfo rather than stored here.
 */
package app.model2

import com.bridaren.TransportMode
import java.util.Date

data class Journey(
    val journeyId: String,
    val driverId: String,
    val vehicleId: String,
    val startDate: Date,
    val distance: Double,
    val duration: Long,

    val score: Double = 0.0,
    val startLocation: LocationInfo = LocationInfo(),
    val endLocation: LocationInfo = LocationInfo(),
    val boundingBox: BoundingBox = BoundingBox(),
    val tagInfo: TagInfo = TagInfo(),
    val isVoided: Boolean = false,
    val isSynced: Boolean = false
) {
    /**
     * Reads the transport mode from tagInfo on every access, so it follows whatever tagInfo holds.
     */
    val tagInfoValue: TransportMode
        get() = tagInfo.tagType

    /**
     * A null lock date and one at epoch millisecond 0 both count as having no tag time.
     */
    fun hasValidTagTime(): Boolean {
        return tagInfo.lockDate != null && tagInfo.lockDate.time != 0L
    }
}
