/*
 * Builds RentalBookingResultsViewModel for Koin with a single dependency, apollo, resolved from
 * the scope by the type of that constructor parameter.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingResultsViewModelFactory : Function2<Scope, ParametersHolder, RentalBookingResultsViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RentalBookingResultsViewModel = RentalBookingResultsViewModel(
        apollo = scope.get()
    )
}
