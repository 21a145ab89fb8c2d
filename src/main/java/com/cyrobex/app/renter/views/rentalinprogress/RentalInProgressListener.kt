/*
 * Callbacks an implementer receives to refresh, cancel or complete a rental.
 */
package com.cyrobex.app.renter.views.rentalinprogress

interface RentalInProgressListener {
    fun onRefresh()
    fun onCancel()
    fun onComplete()
}
