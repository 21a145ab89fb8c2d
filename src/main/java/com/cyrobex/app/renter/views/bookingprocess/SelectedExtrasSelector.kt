/*
 * Extracts the selected extras from a checkout, or null when the checkout is null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import app.rental.RentalCheckoutFragment

object SelectedExtrasSelector : (RentalCheckoutFragment?) -> RentalCheckoutFragment.SelectedExtras? {
    override fun invoke(p1: RentalCheckoutFragment?): RentalCheckoutFragment.SelectedExtras? =
        p1?.selectedExtras
}
