package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.syvito.apollo.AccountModels

/**
 * Yields null when the account or any link in the credits chain is null.
 */
internal class ResponseValueMapper : Function<AccountModels.Me?, Any?> {
    override fun apply(input: AccountModels.Me?): Any? {
        return input?.creditsInfo?.totalAvailable?.fragments?.priceFragment
    }
}
