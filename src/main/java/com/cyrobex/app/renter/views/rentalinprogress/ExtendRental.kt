package com.cyrobex.app.renter.views.rentalinprogress

/**
 * View logic no-op callback for extending a rental.
 */
internal object ExtendRental : () -> Unit {
    /**
     * Does nothing, so it can fill any extend callback slot.
     */
    override fun invoke() {
    }
}
