package com.cyrobex.app.renter.views.myrentals

/**
 * Default success callback; does nothing.
 */
internal object ShowSuccessCallback : (String) -> Unit {
    /**
     * The message is discarded; invoking it shows nothing to the user.
     */
    override fun invoke(message: String) {
    }
}
