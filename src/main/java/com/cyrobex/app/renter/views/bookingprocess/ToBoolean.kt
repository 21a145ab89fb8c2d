/*
 * Identity mapping that returns the given nullable Boolean unchanged, including null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function

class ToBoolean: Function<Boolean?, Boolean?> {
    override fun apply(input: Boolean?): Boolean? {
        return input
    }
}
