/*
 * Turns vehicle enums into display labels and measures the distance from a given point to a search
 * result's vehicle location.
 */
package com.cyrobex.app.utils

import android.location.Location
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.Transmission
import app.rental.VehicleSearchResult

/**
 * A null or unlisted value gives an empty label; transmissionLabel follows the same rule.
 */
fun Fuel?.fuelLabel(): String {
    return when (this) {
        Fuel.DIESEL -> "Diesel"
        Fuel.ELECTRIC -> "Electric"
        Fuel.HYBRID_DIESEL -> "Hybrid Diesel"
        Fuel.HYBRID_PETROL -> "Hybrid Petrol"
        Fuel.LPG -> "LPG"
        Fuel.PETROL -> "Petrol"
        else -> ""
    }
}

fun Transmission?.transmissionLabel(): String {
    return when (this) {
        Transmission.AUTOMATIC -> "Automatic"
        Transmission.MANUAL -> "Manual"
        else -> ""
    }
}

fun VehicleSearchResult.Location2.distanceMeters(latitude: Double, longitude: Double): Float {
    val ret = FloatArray(1)  //calculated distance is supposed to be saved in this array.

    // A missing lat or lon is replaced by a fixed fallback coordinate, so a distance is always
    // computed.
    Location.distanceBetween(
        latitude,
        longitude,
        fragments.vehicleLocationFragment.lat ?: 51.454514,
        fragments.vehicleLocationFragment.lon ?: -2.58791,
        ret
    )
    return ret[0]
}

fun VehicleSearchResult.Location2.distanceMiles(latitude: Double, longitude: Double): Float {
    return DistanceUnit.METERS.toMiles(distanceMeters(latitude, longitude))
}
