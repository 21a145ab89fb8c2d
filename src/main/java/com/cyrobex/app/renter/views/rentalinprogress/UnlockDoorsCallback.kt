/*
 * Runs the given callback at once on the calling thread.
 */
package com.cyrobex.app.renter.views.rentalinprogress

internal object UnlockDoorsCallback {
    fun run(callback: () -> Unit) {
        callback()
    }
}
