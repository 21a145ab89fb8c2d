package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental

internal object Drivers : (Rental?) -> List<Rental.Driver2> {
    override fun invoke(rental: Rental?): List<Rental.Driver2> {
        // Each call returns a new list; a null rental gives an empty one.
        val drivers = mutableListOf<Rental.Driver2>()
        rental?.let { rental ->
            // Add the renter as the first driver
            rental.renter()?.fragments()?.rentalPerson()?.let {
                // The renter entry is built here with an empty string as its first field.
                drivers.add(Rental.Driver2("", Rental.Driver2.DriverProfileInfo(it)))
            }

            // Add all remaining drivers, if present
            rental.drivers()?.let { drivers.addAll(it) }
        }

        return drivers
    }
}
