/*
 * Wraps one rental and reads the renter's driver profile, its avatar image and the vehicle once at
 * construction; each is null when any step of its chain is null, and isSelected starts true.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import app.rental.AvatarImage
import app.rental.DriverProfile
import app.rental.MyBookingsRentalData

data class MyBookingsRental(
    val rental: MyBookingsRentalData
) {
    val driverProfile: DriverProfile? = rental.renter()?.fragments()?.myBookingsDriverProfile()
    val primaryImage: AvatarImage? = driverProfile?.avatar()?.fragments()?.avatarImageFragment()
    val rentalDetails: MyBookingsRentalData.Vehicle2? = rental.vehicle()

    var isSelected = true
}
