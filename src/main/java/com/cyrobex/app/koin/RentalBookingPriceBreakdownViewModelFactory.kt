/*
 * Builds RentalBookingPriceBreakdownViewModel for Koin, handing it the scope's instance for the
 * api parameter, looked up by that parameter's declared type each time invoke runs.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingPriceBreakdownViewModelFactory :
    Function2<Scope, ParametersHolder, RentalBookingPriceBreakdownViewModel> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): RentalBookingPriceBreakdownViewModel = RentalBookingPriceBreakdownViewModel(
        api = scope.get()
    )
}
