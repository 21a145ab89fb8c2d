package com.cyrobex.app.renter.views.myrentals

/**
 * Default help center action; does nothing.
 */
internal object ShowHelpCenterAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
