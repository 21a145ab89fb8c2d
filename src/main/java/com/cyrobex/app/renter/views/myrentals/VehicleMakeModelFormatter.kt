package com.cyrobex.app.renter.views.myrentals

/**
 * Formats the booked vehicle as "make model", or a loading text while there is no rental.
 */
internal object VehicleMakeModelFormatter : (MyRentalsViewModel.RentalDetails?) -> String {
    override fun invoke(rentalDetails: MyRentalsViewModel.RentalDetails?): String =
        if (rentalDetails != null) {
            // A missing make or model is rendered as "null", since Kotlin string concatenation
            // prints null that way.
            rentalDetails.originalBooking?.vehicle?.fragments?.vehicleResult?.make + " " +
                    rentalDetails.originalBooking?.vehicle?.fragments?.vehicleResult?.model
        } else {
            "Loading..."
        }
}
