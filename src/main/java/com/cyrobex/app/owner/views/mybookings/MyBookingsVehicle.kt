/*
 * Flattens a rental's vehicle fragment into plain fields for the bookings views.
 */
package com.cyrobex.app.owner.views.mybookings

import app.rental.MyBookingsRentalData

data class MyBookingsVehicle(
    val id: String,
    val registration: String,
    val make: String,
    val model: String,
    val image: String?
) {
    /**
     * Recomputed on each read by joining make and model with a single space.
     */
    val displayName: String get() = "$make $model"

    /**
     * image is the first location URL of the first image. It is null when there are no images, no
     * locations, or any step of that chain is null.
     */
    constructor(it: MyBookingsRentalData.Vehicle2) : this(
        id = it.fragments().vehicleResult().id,
        registration = it.fragments().vehicleResult().registration,
        make = it.fragments().vehicleResult().make,
        model = it.fragments().vehicleResult().model,
        image = it.fragments().vehicleResult().images?.getOrNull(0)?.fragments?.vehiclePresentationImageFragment?.locations?.getOrNull(0)?.url
    )
}
