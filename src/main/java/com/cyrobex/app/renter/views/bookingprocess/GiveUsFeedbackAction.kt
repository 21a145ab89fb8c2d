/*
 * Singleton () -> Unit callback whose invoke body is empty.
 */
package com.cyrobex.app.renter.views.bookingprocess

internal object GiveUsFeedbackAction : () -> Unit {
    override fun invoke() {}
}
