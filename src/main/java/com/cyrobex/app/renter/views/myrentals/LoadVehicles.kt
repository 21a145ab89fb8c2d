package com.cyrobex.app.renter.views.myrentals

/**
 * Loads the renter's rentals and wraps each one as a rental item.
 */
internal suspend fun MyRentalsViewModel.loadVehicles(): List<MyRentalsViewModel.RentalItem>? {
    val backendService = rentalsRepository
    // Each item starts with false; missing data gives null, not an empty list.
    return backendService.fetchRentals().data?.me?.rentalsAsRenter?.map { it ->
        RentalItem(it, false)
    }
}
