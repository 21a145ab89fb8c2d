/*
 * Rectangle given by two corners; each corner defaults to latitude and longitude 0.0.
 */
package app.model2

data class BoundingBox(
    val northEast: LocationInfo = LocationInfo(),
    val southWest: LocationInfo = LocationInfo()
) {
    companion object {
    }
}
