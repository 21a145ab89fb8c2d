package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.GetRentalByIdQuery

/**
 * Loads a single rental of the renter by its id.
 */
internal suspend fun MyRentalsViewModel.loadRentalById(rentalId: String): GetRentalByIdQuery.RentalAsRenter? {
    val backendService = rentalsRepository
    // Returns null when the response has no data or no rental.
    return backendService.getRentalDetails(rentalId).data?.rentalAsRenter
}
