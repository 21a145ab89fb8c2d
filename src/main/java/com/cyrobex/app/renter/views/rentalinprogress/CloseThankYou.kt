/*
 * Accepts the close call and does nothing.
 */
package com.cyrobex.app.renter.views.rentalinprogress

object CloseThankYou : Function0<Unit> {
  override operator fun invoke() {
    // no-op
  }
}
