package com.cyrobex.app.renter.views.myrentals

/**
 * Default create new rental action; does nothing.
 */
internal object CreateNewRentalAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
