/*
 * An abstract, suspending source of selfie verification status responses, looked up by id.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.GetSelfieVerificationStatusQuery
import com.apollographql.apollo.api.Response

abstract class IdentityVerificationSource {
    abstract suspend fun fetchVerificationStatus(id: String): Response<GetSelfieVerificationStatusQuery.Data>
}
