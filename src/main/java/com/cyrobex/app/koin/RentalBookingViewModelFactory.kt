/*
 * Builds RentalBookingViewModel for Koin from three scope lookups, rentalApi, apollo and
 * accountRepo, each matched to the type of the parameter it fills.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingViewModelFactory : Function2<Scope, ParametersHolder, RentalBookingViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RentalBookingViewModel = RentalBookingViewModel(
        rentalApi = scope.get(),
        apollo = scope.get(),
        accountRepo = scope.get()
    )
}
