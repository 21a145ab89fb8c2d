/*
 * True only when type and status both equal 1 and neither other value is -1; a null there passes,
 * so (1, 1, null, 0) gives true.
 */
package com.cyrobex.app.renter.views.rentalinprogress

object CanMoveForward : Function4<Int?, Int?, Int?, Int?, Boolean> {
  override operator fun invoke(
    type: Int?,
    status: Int?,
    keyless_connection_state: Int?,
    apn_support_group: Int?,
  ): Boolean {
    return ((type == 1) && (status == 1) && (keyless_connection_state != -1) && (apn_support_group != -1))
  }
}
