/*
 * Builds a display name from the account's first and last names joined by one space, and the
 * returned string is never null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.syvito.apollo.AccountModels

class DriverNameFormatter: Function<AccountModels.Me?, String?> {
    override fun apply(input: AccountModels.Me?): String? {
        return "${input?.account?.personalDetails?.firstName} ${input?.account?.personalDetails?.lastName}"
    }
}
