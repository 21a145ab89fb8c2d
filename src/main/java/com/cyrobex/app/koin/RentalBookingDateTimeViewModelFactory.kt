/*
 * Builds RentalBookingDateTimeViewModel with its no-argument constructor; nothing is taken from
 * the scope or the injection parameters, so it needs no prior registrations.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingDateTimeViewModelFactory :
    Function2<Scope, ParametersHolder, RentalBookingDateTimeViewModel> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): RentalBookingDateTimeViewModel =
        RentalBookingDateTimeViewModel()
}
