/*
 * Converts a distance from the unit each constant names into meters, kilometers or miles, and
 * every constant overrides all three abstract conversions. A conversion between different units
 * multiplies or divides by one of three companion factors, while a same-unit conversion returns
 * its input unchanged.
 */
package com.cyrobex.app.utils

enum class DistanceUnit {
    METERS {
        override fun toMeters(distance: Float): Float {
            return distance
        }

        override fun toKilometers(distance: Float): Float {
            return distance / KILOMETER_TO_METERS
        }

        override fun toMiles(distance: Float): Float {
            return distance / MILE_TO_METERS
        }
    },
    KILOMETERS {
        override fun toMeters(distance: Float): Float {
            return distance * KILOMETER_TO_METERS
        }

        override fun toKilometers(distance: Float): Float {
            return distance
        }

        override fun toMiles(distance: Float): Float {
            // Divides by the kilometers-per-mile factor, so 16.09344 kilometers gives 10 miles.
            return distance / MILE_TO_KILOMETERS
        }
    },
    MILES {
        override fun toMeters(distance: Float): Float {
            return distance * MILE_TO_METERS
        }

        override fun toKilometers(distance: Float): Float {
            return distance * MILE_TO_KILOMETERS
        }

        override fun toMiles(distance: Float): Float {
            return distance
        }
    };

    abstract fun toMeters(distance: Float): Float
    abstract fun toKilometers(distance: Float): Float
    abstract fun toMiles(distance: Float): Float

    companion object {
        private const val KILOMETER_TO_METERS = 1000f
        /**
         * MILE_TO_KILOMETERS below is this value divided by 1000, so both mile conversions agree.
         */
        private const val MILE_TO_METERS = 1609.344f
        private const val MILE_TO_KILOMETERS = 1.609344f
    }
}
