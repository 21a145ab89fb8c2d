package com.cyrobex.app.renter.views.myrentals

/**
 * Default download receipt callback; does nothing.
 */
internal object DownloadReceiptCallback : (String) -> Unit {
    /**
     * Ignores the given value; invoking it has no effect.
     */
    override fun invoke(value: String) {
    }
}
