package com.cyrobex.app.renter.views.myrentals

import com.syvito.apollo.GetMyRentalsAsRenterQuery
import com.syvito.apollo.GetRentalByIdQuery
import d6.o_2

/**
 * Both calls suspend and must run inside a coroutine. MyRentalsApolloRepository implements this.
 */
interface MyRentalsService {
    suspend fun getRentalDetails(rentalId: String): o_2<GetRentalByIdQuery.Data>
    suspend fun fetchRentals(): o_2<GetMyRentalsAsRenterQuery.Data>
}
