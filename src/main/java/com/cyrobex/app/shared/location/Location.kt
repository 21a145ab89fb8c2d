/*
 * A location with a type, id, display name and optional latitude and longitude.
 */
package com.cyrobex.app.shared.location

class Location(
    val type: Type,
    val id: String,
    val name: String,
    val latitude: Double? = null,
    val longitude: Double? = null
) {

    enum class Type {
        ADDRESS,
        ADDRESS_VEHICLE_ONBOARDING,
        LOCATION
    }
}
