package com.cyrobex.app.renter.views.rentalinprogress

import c6.a_2
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetSelfieVerificationStatusQuery

class ApolloIdentityVerificationSource(private val apolloClient: a_2) :
    IdentityVerificationSource() {
    /**
     * Suspends until the Apollo response for this id arrives.
     */
    override suspend fun fetchVerificationStatus(id: String) =
        apolloClient.e(GetSelfieVerificationStatusQuery(id)).await()
}
