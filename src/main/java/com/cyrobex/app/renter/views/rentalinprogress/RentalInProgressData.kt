/*
 * Snapshot of a rental in progress, read from and written to JSON with Moshi. Each property maps
 * to the JSON key of the same name and is nullable with a null default. An absent key therefore
 * gives the same result as an explicit null.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.Fuel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated RentalInProgressDataJsonAdapter relies on these parameters' order and types, so
 * changing them requires it to match.
 */
@JsonClass(generateAdapter = true)
class RentalInProgressData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "vehicleImage") val vehicleImage: String? = null,
    @Json(name = "vehicleRegistration") val vehicleRegistration: String? = null,
    @Json(name = "vehicleFuel") val vehicleFuel: Fuel? = null,
    @Json(name = "vehicleFuelLevelAtStart") val vehicleFuelLevelAtStart: Float? = null,
    @Json(name = "rentalStart") val rentalStart: String? = null,
    @Json(name = "rentalEnd") val rentalEnd: String? = null,
    @Json(name = "isContiKaas") val isContiKaas: Boolean? = null,
    @Json(name = "contiVehicleId") val contiVehicleId: String? = null,
    @Json(name = "fuelLevelCaptured") val fuelLevelCaptured: Boolean? = null,
    @Json(name = "mileageCaptured") val mileageCaptured: Boolean? = null,
    @Json(name = "renterFirstName") val renterFirstName: String? = null,
    @Json(name = "renterLastName") val renterLastName: String? = null
)
