/*
 * Declares suspend calls that load one rental by id and the renter's rental list, each returning
 * the raw Apollo Response.
 */
package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.GetMyRentalsAsRenterQuery
import com.syvito.apollo.GetRentalByIdQuery
import com.apollographql.apollo.api.Response

interface MyRentalsRepository {
    suspend fun getRentalDetails(rentalId: String): Response<GetRentalByIdQuery.Data>
    suspend fun fetchRentals(): Response<GetMyRentalsAsRenterQuery.Data>
}
