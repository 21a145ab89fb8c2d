package com.cyrobex.app.renter.views.myrentals

/**
 * Default error callback; does nothing.
 */
internal object ShowErrorCallback : (String) -> Unit {
    /**
     * The message is discarded; invoking it shows nothing to the user.
     */
    override fun invoke(message: String) {
    }
}
