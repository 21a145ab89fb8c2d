/*
 * Runs the callback immediately and returns its result; nothing here suspends.
 */
package com.cyrobex.app.renter.views.rentalinprogress

 suspend fun reviewRentalCallback(callback: () -> Unit) = callback()
