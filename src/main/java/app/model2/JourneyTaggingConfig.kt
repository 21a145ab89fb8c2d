/*
 * Journey tagging settings: whether tags can be edited and locked, which journeys are editable,
 * and the timeout.
 */
package app.model2

import com.bridaren.JourneyTypeFilter

data class JourneyTaggingConfig(
    val tagTimeoutMs: Long = 259200000,
    val enableEditJourneyTag: Boolean = true,
    val tagLockingEnabled: Boolean = true,
    val journeyEditingOption: JourneyTypeFilter = TrackingDefaults.defaultJourneyType
)
