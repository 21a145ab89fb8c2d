/*
 * Fixed defaults: the filter covers all journey types, and the unit system is AUTO.
 */
package app.model2

import com.bridaren.JourneyTypeFilter
import com.bridaren.UnitSystem

object TrackingDefaults {
    val defaultJourneyType: JourneyTypeFilter = JourneyTypeFilter.ALL_JOURNEY_TYPES

    val defaultMode: UnitSystem = UnitSystem.AUTO
}
