/*
 * Fetches a selfie verification status by id by running GetSelfieVerificationStatusQuery on the
 * given ApolloClient and suspending until its response arrives.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetSelfieVerificationStatusQuery

class ApolloIdentityVerificationSource(private val apolloClient: ApolloClient) :
    IdentityVerificationSource() {
    override suspend fun fetchVerificationStatus(id: String) =
        apolloClient.query(GetSelfieVerificationStatusQuery(id)).await()
}
