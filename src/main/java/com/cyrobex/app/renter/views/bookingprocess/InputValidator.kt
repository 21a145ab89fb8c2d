package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.account.views.AccountUtils

/**
 * Null is treated like empty, so a cleared field passes.
 */
class InputValidator: Function<String?, Boolean> {
    // An empty input is accepted; anything else has to match the pattern
    override fun apply(input: String?): Boolean =
        input.isNullOrEmpty() || AccountUtils.postcodeRegex.matches(input)
}
