/*
 * Record of one pause with its start data. Duration, end date and end battery level may be null.
 */
package app.model2

import com.bridaren.JourneyStartMode
import com.bridaren.RecordingAction
import java.util.Date

data class Pause(
    val pauseId: Int,
    val actionType: RecordingAction,
    val autoManualType: JourneyStartMode,
    val startDate: Date,
    val startBatteryLevel: Double,
    val batteryThreshold: Double,
    val duration: Long?,
    val endDate: Date?,
    val endBatteryLevel: Double?,
    val isSynced: Boolean
)
