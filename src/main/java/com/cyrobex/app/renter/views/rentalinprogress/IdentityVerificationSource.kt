package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.GetSelfieVerificationStatusQuery
import d6.o_2

/**
 * Abstract so the status lookup can be swapped; one subclass queries Apollo.
 */
abstract class IdentityVerificationSource {
    abstract suspend fun fetchVerificationStatus(id: String): o_2<GetSelfieVerificationStatusQuery.Data>
}
