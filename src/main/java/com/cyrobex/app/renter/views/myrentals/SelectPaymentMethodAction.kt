package com.cyrobex.app.renter.views.myrentals

/**
 * Default select payment method action; does nothing.
 */
internal object SelectPaymentMethodAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
