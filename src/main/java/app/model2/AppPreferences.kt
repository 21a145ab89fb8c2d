/*
 * Immutable user settings for uploads, units, battery conservation and tag-lock confirmation, each
 * with a default.
 */
package app.model2

import com.bridaren.UnitSystem

data class AppPreferences(
    val wifiOnlyDataUploads: Boolean = false,
    val unitSystem: UnitSystem = TrackingDefaults.defaultMode,
    val batteryConservationLevel: Int = 20,
    val confirmJourneyTagLock: Boolean = true
)
