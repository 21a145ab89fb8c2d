package com.cyrobex.app.renter.views.myrentals

/**
 * Default cancel booking action; does nothing.
 */
internal object CancelBookingAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
