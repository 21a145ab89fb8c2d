package com.cyrobex.app.renter.views.bookingprocess

/**
 * Singleton () -> Unit callback whose invoke body is empty.
 */
internal object NavigateToManageBookingAction : () -> Unit {
    override fun invoke() {}
}
