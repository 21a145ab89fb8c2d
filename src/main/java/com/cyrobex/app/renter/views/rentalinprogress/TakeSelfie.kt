/*
 * Singleton callable with no arguments and no result, usable wherever a () -> Unit is expected.
 */
package com.cyrobex.app.renter.views.rentalinprogress

object TakeSelfie : () -> Unit {
    override fun invoke() {
    }
}
