/*
 * True only for a non-empty code; a single space still counts.
 */
package com.cyrobex.app.renter.views.bookingprocess

internal object HasPromoCodeCheck : (String?) -> Boolean {
    override fun invoke(code: String?): Boolean {
        return !code.isNullOrEmpty()
    }
}
