package com.cyrobex.app.renter.views.myrentals

/**
 * Default navigate home action; does nothing.
 */
internal object NavigateHomeAction : () -> Unit {
    /**
     * No-op: invoking it changes no state and returns immediately.
     */
    override fun invoke() {
    }
}
