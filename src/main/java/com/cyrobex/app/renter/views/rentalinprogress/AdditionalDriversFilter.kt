/*
 * Drops the first driver and returns the rest, nulls included; one or none gives an empty list.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental

object AdditionalDriversFilter : Function1<List<Rental.Driver2?>, List<Rental.Driver2?>> {
  override operator fun invoke(drivers: List<Rental.Driver2?>): List<Rental.Driver2?> = drivers.drop(1)
}
