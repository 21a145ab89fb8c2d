/*
 * Location helpers built on the platform Geocoder: forward and reverse geocoding, a short address
 * summary, and a postal-code check against the active areas of loaded operating locations.
 * Geocoding runs as a blocking call on the caller's thread. Geocoding exceptions go to handleError
 * and the helpers then return null or a default text instead of throwing.
 */
package com.cyrobex.app.extensions

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.OperatingLocationsQuery
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.cyrobex.app.App
import com.cyrobex.app.shared.location.Location
import kotlin.Result

/**
 * Three outcomes: false when either coordinate is missing, null when coordinates exist but no
 * address is found, otherwise the result of a case-insensitive prefix match of the postal code.
 */
fun MutableLiveData<Result<OperatingLocationsQuery.Data>>.isServiceable(location: Location): Boolean? {
    val data = this.value
    if (location.latitude != null && location.longitude != null) {
        val addressFound = LatLng(location.latitude, location.longitude).toAddress()
        if (addressFound != null) {
            val activeAreas = mutableListOf<String>()
            // All active areas from every operating location are gathered. There are none if the
            // LiveData holds no value or a failed result.
            data?.getOrNull()?.operatingLocations?.forEach { activeAreas.addAll(it.activeAreas) }
            val postalCode = addressFound.postalCode ?: ""
            // The match is case-insensitive, so an area "SW1" matches the postcode "sw1a 1aa".
            return activeAreas.firstOrNull {
                postalCode.startsWith(
                    prefix = it,
                    ignoreCase = true
                )
            }?.isNullOrEmpty()?.not() == true
        }
        // No address could be resolved for the coordinates
        return null
    }
    return false
}

/**
 * An address passed in is used as is and skips geocoding. Otherwise the coordinates are reverse
 * geocoded, and with no coordinates the default text is returned.
 */
fun Location.getAddressSummary(address: android.location.Address? = null): String {
    var addressString: String = "No address found"
    val location = this
    try {
        val addresses: List<android.location.Address>
        val lat = location.latitude
        val long = location.longitude
        if (address != null) addresses = listOf(address)
        else if (lat != null && long != null) {
            val geocoder = android.location.Geocoder(App.getAppContext()?.applicationContext)
            android.location.Geocoder.isPresent()
            addresses = geocoder.getFromLocation(
                lat,
                long,
                1
            )
        } else addresses = emptyList()

        if (addresses.isNotEmpty()) {
            // The first result is shown as featureName, adminArea and postalCode separated by
            // commas. A null part is rendered as the text "null".
            addressString =
                "${addresses[0].featureName}, ${addresses[0].adminArea}, ${addresses[0].postalCode}"
        }
    } catch (e: Exception) {
        // Any failure is reported and the default text is returned.
        e.handleError()
    }
    return addressString
}

fun Location.resolveAddress(): android.location.Address? {
    // Coordinates take priority: the name is forward geocoded only when a coordinate is missing
    // and the name is not empty.
    return when {
        latitude != null && longitude != null -> {
            val latitude = this.latitude
            val longitude = this.longitude
            reverseGeocode(latitude, longitude)
        }
        name.isNotEmpty() -> {
            geocodeName(name)
        }
        else -> null
    }
}

/**
 * Returns the first result, or null when no geocoder is present, no result comes back, or the
 * lookup throws.
 */
private fun reverseGeocode(latitude: Double, longitude: Double): android.location.Address? {
    return try {
        val geocoder = android.location.Geocoder(App.getAppContext()?.applicationContext)
        if (android.location.Geocoder.isPresent()) {
            geocoder.getFromLocation(latitude, longitude, 1).getOrNull(0)
        } else null
    } catch (e: Exception) {
        e.handleError()
        null
    }
}

/**
 * Same contract as reverseGeocode, but it looks up a free-text query and keeps at most one result.
 */
private fun geocodeName(query: String): android.location.Address? {
    return try {
        // Forward geocode the input name
        val geocoder = android.location.Geocoder(App.getAppContext()?.applicationContext)
        if (android.location.Geocoder.isPresent()) {
            geocoder.getFromLocationName(query, 1).getOrNull(0)
        } else null
    } catch (e: Exception) {
        e.handleError()
        null
    }
}

fun LatLng.toAddress(): android.location.Address? {
    return reverseGeocode(latitude, longitude)
}

/**
 * Returns the first component whose types include the given type, or null when none does.
 */
fun List<AddressComponent>.findComponentByType(type: String): AddressComponent? {
    forEach { component ->
        if (component.types.contains(type)) return component
    }
    return null
}
