/*
 * A latitude and longitude pair; both default to 0.0, which the other models use as their default
 * location.
 */
package app.model2

data class LocationInfo(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
