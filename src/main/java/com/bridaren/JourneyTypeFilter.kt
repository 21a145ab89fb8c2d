/*
 * Holds the two journey type filter choices, with ALL_JOURNEY_TYPES declared first.
 */
package com.bridaren

enum class JourneyTypeFilter {
    ALL_JOURNEY_TYPES,
    DRIVING_OR_NOT_DRIVING
}
