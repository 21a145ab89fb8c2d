package com.cyrobex.app.renter.views.myrentals

/**
 * Default contact navigation action; does nothing.
 */
internal object NavigateToContactCarAndAwayAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
