/*
 * Wraps an ApolloClient so that each repository call runs one GraphQL query, suspends until its
 * Response arrives and returns that Response unchanged.
 */
package com.cyrobex.app.renter.views.myrentals

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetMyRentalsAsRenterQuery
import com.syvito.apollo.GetRentalByIdQuery
import com.apollographql.apollo.api.Response

class MyRentalsApolloRepository(private val apolloClient: ApolloClient) : MyRentalsRepository {

    override suspend fun getRentalDetails(rentalId: String): Response<GetRentalByIdQuery.Data> {
        return apolloClient.query(GetRentalByIdQuery(rentalId)).await()
    }

    /**
     * The rentals query is built with no variables; only the details query takes an id.
     */
    override suspend fun fetchRentals(): Response<GetMyRentalsAsRenterQuery.Data> {
        return apolloClient.query(GetMyRentalsAsRenterQuery.builder().build()).await()
    }
}
