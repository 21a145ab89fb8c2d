/*
 * Holds the two map feature types as constants: STANDARD and GEOFEATURE.
 */
package com.bridaren

enum class MapFeatureType {
    STANDARD,
    GEOFEATURE
}
