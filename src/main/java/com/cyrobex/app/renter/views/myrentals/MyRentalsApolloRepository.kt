package com.cyrobex.app.renter.views.myrentals

import c6.a_2
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetMyRentalsAsRenterQuery
import com.syvito.apollo.GetRentalByIdQuery
import d6.o_2

class MyRentalsApolloRepository(private val apolloClient: a_2) : MyRentalsService {

    /**
     * Suspends until the response arrives. The rental id goes into the query as given, with no
     * checks.
     */
    override suspend fun getRentalDetails(rentalId: String): o_2<GetRentalByIdQuery.Data> {
        return apolloClient.e(GetRentalByIdQuery(rentalId)).await()
    }

    /**
     * The query is built with no arguments, so it always requests the same rentals list.
     */
    override suspend fun fetchRentals(): o_2<GetMyRentalsAsRenterQuery.Data> {
        return apolloClient.e(GetMyRentalsAsRenterQuery.builder().build()).await()
    }
}
