/*
 * Singleton callback that takes a date-time selection state; its invoke body is empty, so passing
 * it changes no state.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel

internal object DateSelectionHandler :
    (RentalBookingDateTimeViewModel.SelectionState) -> Unit {
    override fun invoke(selectionState: RentalBookingDateTimeViewModel.SelectionState) {}
}
